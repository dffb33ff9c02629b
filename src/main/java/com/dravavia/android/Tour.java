/*
 * Holds one tour as DBHelper.getTour reads it. Its image name becomes a drawable id once, at
 * construction, and nothing changes the tour afterwards.
 */
package com.dravavia.android;

import android.content.Context;

public class Tour {

	private String name;
	/**
	 * Counted from tour_points by DBHelper.getTour.
	 */
	private int quantity;
	/**
	 * The tests show this value for Sites on screen as "Distance 2 miles".
	 */
	private int distance;
	/**
	 * The tests show this value for Sites as "Duration 75 minutes".
	 */
	private int duration;
	private String info;
	private int image;
	
    /**
     * iImage is a drawable name, looked up as Point.findImage does; getIdentifier returns 0 when
     * nothing matches.
     */
    public Tour(Context iContext, String iName, int iQuantity, int iDistance, int iDuration, String iInfo, String iImage) {
    	name = iName;
    	quantity = iQuantity;
    	distance = iDistance;
    	duration = iDuration;
    	info = iInfo;
    	image = iContext.getResources().getIdentifier(iImage, "drawable", iContext.getPackageName());
    }
    
    public String getName() {
    	return name;
    }
    
    public int getQuantity() {
    	return quantity;
    }
    
    public int getDistance() {
    	return distance;
    }
    
    public int getDuration() {
    	return duration;
    }
    
    public String getInfo() {
    	return info;
    }
    
    public int getImage() {
    	return image;
    }
}
