/*
 * Stand-in for Google Maps (Marker): a marker that GoogleMap.addMarker placed on the map.
 */
package com.google.android.gms.maps.model;

public final class Marker {

	/**
	 * Only the title is kept, unlike a Google Maps marker.
	 */
	private String title;

	public Marker(MarkerOptions iOptions) {
		title = iOptions.getTitle();
	}

	public String getTitle() {
		return title;
	}
}
