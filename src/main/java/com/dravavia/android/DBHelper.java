/*
 * Builds the app's SQLite database from an asset script and reads tours, stops and blurbs back
 * from it as model objects. Lookups by id, and lookups of an id by name, all go through query.
 * query leaves the cursor on its first row, so the caller reads the columns at once and then
 * closes it. When no row matches, the cursor stays before the first row, and the first getString
 * or getInt on it throws CursorIndexOutOfBoundsException. Only getPoints walks every row.
 */
package com.dravavia.android;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the tours, their stops and the blurbs from one SQLite database, which is built the first
 * time it is opened by running the script DATABASE_SCRIPT from the assets.
 */
public class DBHelper extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME = "dravavia.db";
	/**
	 * onUpgrade does nothing, so raising this number leaves an existing database's tables and rows
	 * as they are.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_SCRIPT = "dravavia.sql";
	
	/**
	 * Kept to open the script in the assets and to resolve drawable names in the Tour, Point and
	 * Blurb constructors.
	 */
	private Context context;
	
    public DBHelper(Context iContext) {
    	super(iContext, DATABASE_NAME, null, DATABASE_VERSION);
    	context = iContext;
    }
    
    /**
     * Opening the database for writing runs onCreate when the database does not exist yet.
     */
    public void createDatabase() {
    	getWritableDatabase();
    }
    
    /**
     * Runs the script one statement at a time, because execSQL runs only the first statement it
     * is given. A statement ends with the line that ends in ';'.
     */
    @Override
    public void onCreate(SQLiteDatabase iDatabase) {
    	try {
    		BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(DATABASE_SCRIPT), "UTF-8"));
    		StringBuilder statement = new StringBuilder();
    		String line;
    		
    		while ((line = reader.readLine()) != null) {
    			// The newline is kept so that the last word of one line does not run into the
    			// first word of the next, and so that a '--' comment ends at its own line instead
    			// of swallowing the rest of the statement.
    			statement.append(line).append('\n');
    			
    			if (line.trim().endsWith(";")) {
    				iDatabase.execSQL(statement.toString());
    				// Lines after the last ';' stay in the buffer and are never run.
    				statement.setLength(0);
    			}
    		}
    		
    		reader.close();
    	}
    	catch (IOException e) {
    		// SQLiteOpenHelper runs onCreate inside a transaction, so this throw rolls the script
    		// back and leaves the version unset. The next open then runs onCreate again.
    		throw new SQLException("Cannot read " + DATABASE_SCRIPT, e);
    	}
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase iDatabase, int iOldVersion, int iNewVersion) {
    }
    
    /**
     * The quantity is the number of the tour's stops.
     */
    public Tour getTour(int iId) {
    	// The subquery counts the tour's rows in tour_points; the tours table itself stores no
    	// count.
    	Cursor cursor = query("SELECT name, (SELECT COUNT(*) FROM tour_points WHERE tour_id = tours._id), distance, duration, info, image FROM tours WHERE _id = ?", String.valueOf(iId));
    	Tour tour = new Tour(context, cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getString(4), cursor.getString(5));
    	cursor.close();
    	
    	return tour;
    }
    
    public ArrayList<Point> getPoints(int iTourId) {
    	ArrayList<Point> points = new ArrayList<Point>();
    	// Ordering by point id fixes the order of the stops, and so the order of the map's
    	// markers. A tour with no stops gives an empty list.
    	Cursor cursor = getReadableDatabase().rawQuery("SELECT points.name, points.latitude, points.longitude FROM points JOIN tour_points ON points._id = tour_points.point_id WHERE tour_points.tour_id = ? ORDER BY points._id", new String[] { String.valueOf(iTourId) });
    	
    	while (cursor.moveToNext()) {
    		points.add(new Point(cursor.getString(0), cursor.getDouble(1), cursor.getDouble(2)));
    	}
    	cursor.close();
    	
    	return points;
    }
    
    public int getPointId(String iName) {
    	return getId("SELECT _id FROM points WHERE name = ?", iName);
    }
    
    public Point getPoint(int iId) {
    	Cursor cursor = query("SELECT name, info, links, image FROM points WHERE _id = ?", String.valueOf(iId));
    	Point point = new Point(context, cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
    	cursor.close();
    	
    	return point;
    }
    
    public int getBlurbId(String iName) {
    	return getId("SELECT _id FROM blurbs WHERE name = ?", iName);
    }
    
    public Blurb getBlurb(int iId) {
    	Cursor cursor = query("SELECT name, info, image FROM blurbs WHERE _id = ?", String.valueOf(iId));
    	Blurb blurb = new Blurb(context, cursor.getString(0), cursor.getString(1), cursor.getString(2));
    	cursor.close();
    	
    	return blurb;
    }
    
    /**
     * If several rows share the name, the id comes from whichever row SQLite returns first.
     */
    private int getId(String iQuery, String iName) {
    	Cursor cursor = query(iQuery, iName);
    	int id = cursor.getInt(0);
    	cursor.close();
    	
    	return id;
    }
    
    /**
     * Returns the cursor on its first row.
     */
    private Cursor query(String iQuery, String iArgument) {
    	Cursor cursor = getReadableDatabase().rawQuery(iQuery, new String[] { iArgument });
    	cursor.moveToFirst();
    	
    	return cursor;
    }
}
