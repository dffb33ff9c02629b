/*
 * Stand-in for Google Maps (MarkerOptions): what a marker is made from. The stand-in map shows a
 * marker by its title alone, so the position and icon are taken and not kept.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

	private String title;

	public MarkerOptions position(LatLng iPosition) {
		return this;
	}

	public MarkerOptions title(String iTitle) {
		title = iTitle;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor iIcon) {
		return this;
	}

	/**
	 * Package-private here; Google Maps makes getTitle public.
	 */
	String getTitle() {
		return title;
	}
}
