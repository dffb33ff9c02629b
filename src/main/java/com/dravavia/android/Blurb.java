/*
 * Holds one blurb as DBHelper.getBlurb reads it from the blurbs table. Its image name becomes a
 * drawable id once, when it is built, and nothing changes it afterwards.
 */
package com.dravavia.android;

import android.content.Context;

public class Blurb {

	private String name;
	private String info;
	private int image;
	
    /**
     * iImage is a drawable name, looked up as Point.findImage does; getIdentifier returns 0 when
     * nothing matches.
     */
    public Blurb(Context iContext, String iName, String iInfo, String iImage) {
    	name = iName;
    	info = iInfo;
    	image = iContext.getResources().getIdentifier(iImage, "drawable", iContext.getPackageName());
    }
    
    public String getName() {
    	return name;
    }
    
    public String getInfo() {
    	return info;
    }
    
    public int getImage() {
    	return image;
    }
}
