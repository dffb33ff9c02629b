/*
 * Stand-in for Google Maps (CameraPosition): where the camera looks, built with a Builder.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

	public final LatLng target;
	public final float zoom;
	public final float tilt;
	public final float bearing;

	private CameraPosition(LatLng iTarget, float iZoom, float iTilt, float iBearing) {
		target = iTarget;
		zoom = iZoom;
		tilt = iTilt;
		bearing = iBearing;
	}

	public static final class Builder {

		private LatLng target;
		private float zoom;
		private float tilt;
		private float bearing;

		public Builder target(LatLng iTarget) {
			target = iTarget;
			return this;
		}

		public Builder zoom(float iZoom) {
			zoom = iZoom;
			return this;
		}

		public Builder bearing(float iBearing) {
			bearing = iBearing;
			return this;
		}

		public Builder tilt(float iTilt) {
			tilt = iTilt;
			return this;
		}

		public CameraPosition build() {
			return new CameraPosition(target, zoom, tilt, bearing);
		}
	}
}
