/*
 * Robolectric tests that drive the four image viewer activities by sending touch-downs to their
 * root layout and reading the public resourceId field after each tap to see which image shows. Ad
 * activity is checked by counting messages under the "Ads" log tag, which the ad classes write on
 * each banner load and on each interstitial load and show. pagesThrough walks each viewer right to
 * its last image and back left to the first, expecting one new interstitial on each index
 * divisible by adEvery. Two further tests cover taps at the ends and on the midline, and the
 * reload after an interstitial closes.
 */
package com.beldetor.t20worldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import java.util.function.ToIntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Taps land left (x 40) or right (x 280) of the midline, x 160 on Robolectric's 320 pixel wide screen. */
@RunWith(RobolectricTestRunner.class)
public class ImageDisplayTest {

	private static final float LEFT = 40, MIDLINE = 160, RIGHT = 280;

	private static void tap(Activity viewer, float x) {
		// Only x decides direction; y stays at 100 and the down and event times are both 0.
		viewer.findViewById(R.id.rLayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 100, 0));
	}

	private static long adLogs(String what) {
		// The prefix match is needed because interstitial messages end with the ad unit id, and
		// counts add up over the whole test, so callers compare before and after a tap.
		return ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.startsWith(what)).count();
	}

	/** Pages forward to the last image and back to the first; an interstitial shows on every adEvery-th index. */
	private static <A extends Activity> void pagesThrough(Class<A> viewer, ToIntFunction<A> resourceId, int adEvery,
			int... images) {
		A activity = Robolectric.buildActivity(viewer).setup().get();
		assertEquals(images[0], resourceId.applyAsInt(activity));
		assertEquals(1, adLogs("banner loaded"));
		int last = images.length - 1;
		for (int step = 1; step <= 2 * last; step++) {
			// Forward steps give index equal to step, then the index falls back; with 5 images
			// last is 4, so steps 1 to 8 give 1, 2, 3, 4, 3, 2, 1, 0.
			int index = step <= last ? step : 2 * last - step;
			long shown = adLogs("interstitial shown");
			tap(activity, step <= last ? RIGHT : LEFT);
			assertEquals(images[index], resourceId.applyAsInt(activity));
			// Index 0 always divides by adEvery, so the final return to the first image expects an
			// ad too.
			assertEquals("index " + index, index % adEvery == 0 ? shown + 1 : shown, adLogs("interstitial shown"));
		}
	}

	@Test
	public void schedulePagesWithAnAdEveryThirdPage() {
		pagesThrough(ImageDisplay_Schedule.class, a -> a.resourceId, 3, R.drawable.pg1, R.drawable.pg2, R.drawable.pg3,
				R.drawable.pg4, R.drawable.pg5, R.drawable.pg6, R.drawable.pg7, R.drawable.pg8, R.drawable.pg9,
				R.drawable.pg10, R.drawable.pg11, R.drawable.pg12, R.drawable.pg13, R.drawable.pg14, R.drawable.pg15,
				R.drawable.pg16, R.drawable.pg17, R.drawable.pg18, R.drawable.pg19, R.drawable.pg20, R.drawable.pg21,
				R.drawable.pg22, R.drawable.pg23);
	}

	@Test
	public void teamsPageWithAnAdOnEvenIndexes() {
		pagesThrough(ImageDisplay_Teams.class, a -> a.resourceId, 2, R.drawable.australia, R.drawable.india,
				R.drawable.pakistan, R.drawable.england, R.drawable.southafrica, R.drawable.newzealand,
				R.drawable.srilanka, R.drawable.westindies);
	}

	@Test
	public void groupsPageWithAnAdOnTheFirstOnly() {
		// With two images the walk visits index 1 (odd, no ad) and then index 0 (ad).
		pagesThrough(ImageDisplay_groups.class, a -> a.resourceId, 2, R.drawable.group1, R.drawable.group2);
	}

	@Test
	public void historyPagesWithAnAdOnEvenIndexes() {
		pagesThrough(ImageDisplay_History.class, a -> a.resourceId, 2, R.drawable.p1st, R.drawable.p2nd,
				R.drawable.p3rd, R.drawable.p4th, R.drawable.p5th);
	}

	@Test
	public void firstAndLastPagesHoldAndTheMidlineMovesNeitherWay() {
		ImageDisplay_groups groups = Robolectric.buildActivity(ImageDisplay_groups.class).setup().get();
		tap(groups, LEFT);
		assertEquals(R.drawable.group1, groups.resourceId);
		tap(groups, MIDLINE);
		assertEquals(R.drawable.group1, groups.resourceId);
		tap(groups, RIGHT);
		// The second right tap lands on the last image and must leave it there.
		tap(groups, RIGHT);
		assertEquals(R.drawable.group2, groups.resourceId);
		tap(groups, MIDLINE);
		assertEquals(R.drawable.group2, groups.resourceId);
	}

	@Test
	public void aClosedInterstitialIsLoadedAgainAndBackFinishes() {
		ImageDisplay_Teams teams = Robolectric.buildActivity(ImageDisplay_Teams.class).setup().get();
		assertEquals(1, adLogs("interstitial loaded"));
		// Tapping left on the first image moves nothing but still shows an interstitial, and its
		// close is expected to load the next one, raising the load count from 1 to 2.
		tap(teams, LEFT);
		assertEquals(1, adLogs("interstitial shown"));
		assertEquals(2, adLogs("interstitial loaded"));
		teams.onBackPressed();
		assertTrue(teams.isFinishing());
	}
}
