/*
 * Robolectric tests for the main menu activity: each of five image buttons must show its drawable
 * and a banner must load, four buttons must each start their own viewer, and exit must finish the
 * menu.
 */
package com.beldetor.t20worldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * JUnit builds a new test instance per test method, so each test gets a freshly set-up menu.
	 */
	private final MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();

	@Test
	public void menuOpensWithItsButtonsAndBanner() {
		int[][] buttonImages = {{R.id.imagebutton1, R.drawable.schedule}, {R.id.imagebutton2, R.drawable.teams},
				{R.id.imagebutton3, R.drawable.exit}, {R.id.imagebutton4, R.drawable.groups},
				{R.id.imagebutton5, R.drawable.history}};
		for (int[] pair : buttonImages) {
			ImageButton button = menu.findViewById(pair[0]);
			// The shadow records which resource the button's drawable was created from, so this
			// checks the image without comparing bitmaps.
			assertEquals(pair[1], shadowOf(button.getDrawable()).getCreatedFromResId());
		}
		assertEquals("banner loaded", ShadowLog.getLogsForTag("Ads").get(0).msg);
	}

	@Test
	public void eachViewerButtonStartsItsViewer() {
		Object[][] buttons = {{menu.schedule, ImageDisplay_Schedule.class}, {menu.teams, ImageDisplay_Teams.class},
				{menu.groups, ImageDisplay_groups.class}, {menu.history, ImageDisplay_History.class}};
		for (Object[] pair : buttons) {
			((ImageButton) pair[0]).performClick();
			Class<?> started = (Class<?>) pair[1];
			// getNextStartedActivity takes the queued intent, so each pass checks only the intent
			// its own click started.
			assertEquals(started.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void exitFinishesTheMenu() {
		menu.exit.performClick();
		assertTrue(menu.isFinishing());
	}
}
