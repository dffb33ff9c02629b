/*
 * Stand-in for Google Maps (CameraPosition): where the camera looks, built with a Builder. The
 * stand-in map draws no tiles and GoogleMapOptions.camera keeps nothing, so no value is kept.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

	public static final class Builder {

		public Builder target(LatLng iTarget) {
			return this;
		}

		public Builder zoom(float iZoom) {
			return this;
		}

		public Builder bearing(float iBearing) {
			return this;
		}

		public Builder tilt(float iTilt) {
			return this;
		}

		/**
		 * Unlike in Google Maps, the built position holds no target, zoom, bearing or tilt.
		 */
		public CameraPosition build() {
			return new CameraPosition();
		}
	}
}
