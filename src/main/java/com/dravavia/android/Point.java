/*
 * Holds one map point or text entry: its name, info text, tour value, list of link words, drawable
 * resource id and map coordinates. Each constructor fills a different subset of fields, and a
 * field it skips stays null or 0. parseLinks turns a colon-separated string into the link list,
 * and findImage turns a drawable name into a resource id through the stored context.
 */
package com.dravavia.android;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class Point {

	private Context context;
	private String name;
	private String info;
	private String tour;
	private ArrayList<String> links;
	private int image;
	private LatLng coordinates;
	
    /**
     * Coordinates-only form. Context stays null here, so calling findImage on a point built this
     * way fails.
     */
    public Point(String iName, double iLatitude, double iLongitude) {
        name = iName;
        coordinates = makeCoordinates(iLatitude, iLongitude);
        
    }
    
    public Point(Context iContext, String iName, String iInfo, String iLinks, String iImage) {
    	context = iContext;
    	name = iName;
    	info = iInfo;
    	links = parseLinks(iLinks);
    	// context must be assigned first, because findImage reads it through getContext.
    	image = findImage(iImage);
    }
    
    public Point(Context iContext, String iName, String iInfo, String iTour, String iLinks, String iImage, double iLatitude, 
    		double iLongitude) {
    	context = iContext;
    	name = iName;
    	info = iInfo;
    	tour = iTour;
    	links = parseLinks(iLinks);
    	image = findImage(iImage);
    	coordinates = makeCoordinates(iLatitude, iLongitude);
    }
	
    public Context getContext() {
    	return context;
    }
    
    public void setContext(Context iContext) {
    	context = iContext;
    }
    
    public String getName() {
    	return name;
    }
    
    public void setName(String iName) {
    	name = iName;
    }
    
    public String getInfo() {
    	return info;
    }
    
    public void setInfo(String iInfo) {
    	info = iInfo;
    }
    
    public String getTour() {
    	return tour;
    }
    
    public void setTour(String iTour) {
    	tour = iTour;
    }
    
    public ArrayList<String> getLinks() {
    	return links;
    }
    
    /**
     * Splits on ':', so "Park:Bridge" gives [Park, Bridge], and String.split drops trailing
     * empties, so "Park:" gives [Park]. A null input gives a one-element list holding the empty
     * string, not an empty list.
     */
    public ArrayList<String> parseLinks(String iLinks) {
    	ArrayList<String> links = new ArrayList<String>(); 
    	
    	if (iLinks == null) {
    		links.add("");
    	}
    	else { 
	    	for (String link : iLinks.split(":")) {
	    		links.add(link);
	    	}
    	}
    	
    	return links; 
    }
    
    
    public int getImage() {
    	return image;
    }
    
    public int findImage(String iImage) {
    	// getIdentifier looks the name up among this package's drawable resources and returns 0
    	// when no drawable has that name.
    	return getContext().getResources().getIdentifier(iImage, "drawable", getContext().getPackageName()); 
    }
    
    public LatLng getCoordinates() {
    	return coordinates;
    }
    
    public LatLng makeCoordinates(double iLatitude, double iLongitude) {
    	return new LatLng(iLatitude, iLongitude);
    }
    
}
