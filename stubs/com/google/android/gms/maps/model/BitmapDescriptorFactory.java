/*
 * Stand-in for Google Maps (BitmapDescriptorFactory): makes the default marker icon.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

	public static final float HUE_RED = 0.0f;

	/**
	 * The hue is ignored here; Google Maps tints the default marker with it.
	 */
	public static BitmapDescriptor defaultMarker(float iHue) {
		return new BitmapDescriptor();
	}
}
