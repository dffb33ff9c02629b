/*
 * Stand-in for Google Maps (GoogleMapOptions): takes the options that TourActivity sets and
 * returns itself; the stand-in map draws no tiles, so none of them has an effect.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {

	public GoogleMapOptions mapType(int iMapType) {
		return this;
	}

	public GoogleMapOptions camera(CameraPosition iCamera) {
		return this;
	}

	public GoogleMapOptions compassEnabled(boolean iEnabled) {
		return this;
	}

	public GoogleMapOptions rotateGesturesEnabled(boolean iEnabled) {
		return this;
	}

	public GoogleMapOptions scrollGesturesEnabled(boolean iEnabled) {
		return this;
	}

	public GoogleMapOptions tiltGesturesEnabled(boolean iEnabled) {
		return this;
	}

	public GoogleMapOptions zoomControlsEnabled(boolean iEnabled) {
		return this;
	}

	public GoogleMapOptions zoomGesturesEnabled(boolean iEnabled) {
		return this;
	}
}
