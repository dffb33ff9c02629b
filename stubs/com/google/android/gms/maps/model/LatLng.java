/*
 * Stand-in for Google Maps (LatLng): a point on the earth, in degrees.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

	public final double latitude;
	public final double longitude;

	public LatLng(double iLatitude, double iLongitude) {
		// Stored as given; Google Maps clamps the latitude and wraps the longitude.
		latitude = iLatitude;
		longitude = iLongitude;
	}
}
