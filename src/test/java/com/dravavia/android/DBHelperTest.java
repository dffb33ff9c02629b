/*
 * Checks the bundled data through DBHelper under Robolectric. It checks that tour 3 holds exactly
 * the stops of tours 1 and 2, and that every stop name and linked word leads back to its own row.
 * Before each test a new helper runs the asset script, so every test starts from the shipped data.
 */
package com.dravavia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	private DBHelper dbHelper;

	@Before
	public void createDatabase() {
		dbHelper = new DBHelper(RuntimeEnvironment.getApplication());
		dbHelper.createDatabase();
	}

	@Test
	public void combinedTourHoldsTheStopsOfBothOthers() {
		Set<String> both = new HashSet<String>(names(1));
		both.addAll(names(2));

		// Set equality ignores order and repeats, so the next check adds that tour 3 has as many
		// tour_points rows as tours 1 and 2 together.
		assertEquals(both, new HashSet<String>(names(3)));
		assertEquals(names(1).size() + names(2).size(), dbHelper.getTour(3).getQuantity());
	}

	/**
	 * The map finds a stop by its marker's title and a stop's page finds a blurb by its linked
	 * word, so each name must lead back to its own row, and each linked word must stand in the
	 * stop's text, where PointFragment makes it clickable.
	 */
	@Test
	public void namesMapBackToTheirIds() {
		int unlinked = 0;

		for (String name : names(3)) {
			Point point = dbHelper.getPoint(dbHelper.getPointId(name));
			assertEquals(name, point.getName());

			for (String link : point.getLinks()) {
				// An empty entry has no blurb to look up, so it is only counted.
				if (link.isEmpty()) unlinked++;
				else {
					assertTrue(link, point.getInfo().contains(link));
					assertEquals(link, dbHelper.getBlurb(dbHelper.getBlurbId(link)).getName());
				}
			}
		}

		// The data must hold at least one empty link, so that this case is exercised.
		assertTrue(unlinked > 0);
	}

	private List<String> names(int tourId) {
		List<String> names = new ArrayList<String>();
		for (Point point : dbHelper.getPoints(tourId)) names.add(point.getName());
		return names;
	}
}
