/*
 * Robolectric tests that drive the app's launcher activity: its list of ten poker hands, the
 * detail dialog each hand opens, and the exit dialog that the back button shows. Each test
 * resolves the activity from the manifest, starts it, then acts through clicks and back presses
 * and checks what appears in the newest dialog. The rated flag in Settings is shared state, and it
 * decides the back path. With the flag false, back opens the exit dialog. Once the flag is true,
 * whether saved by the rate button or found at startup, back finishes the activity.
 */
package com.talsavan.pokerguide.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavan.pokerguide.R;
import com.talsavan.pokerguide.utils.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PokerHandsActivityTest {
	/**
	 * Strongest hand first; index i here matches row i in the list and index i in every table
	 * below.
	 */
	private static final String[] TITLES = { "Royal Flush", "Straight Flush", "Four of a Kind",
			"Full House", "Flush", "Straight", "Three of a Kind", "Two Pair", "Pair", "High Card" };
	private static final int[] HAND_DRAWABLES = { R.drawable.hand_royal_flush,
			R.drawable.hand_straight_flush, R.drawable.hand_quads, R.drawable.hand_full_house,
			R.drawable.hand_flush, R.drawable.hand_straight, R.drawable.hand_set,
			R.drawable.hand_two_pair, R.drawable.hand_pair, R.drawable.hand_high_card };
	private static final int[] DESCRIPTIONS = { R.string.hand_royal_flush_description,
			R.string.hand_straight_flush_description, R.string.hand_quads_description,
			R.string.hand_full_house_description, R.string.hand_flush_description,
			R.string.hand_straight_description, R.string.hand_set_description,
			R.string.hand_two_pair_description, R.string.hand_pair_description,
			R.string.hand_high_card_description };
	private static final int[] CARDS = { R.array.royal_flush_cards, R.array.straight_flush_cards,
			R.array.quads_cards, R.array.full_house_cards, R.array.flush_cards,
			R.array.straight_cards, R.array.set_cards, R.array.two_pair_cards, R.array.pair_cards,
			R.array.high_card_cards };
	/** Start offset of each card's animation in ms, -1 where the card stays still. */
	private static final int[][] OFFSETS = { { 1200, 900, 600, 300, 0 }, { 1200, 900, 600, 300, 0 },
			{ 0, 0, 0, 0, -1 }, { 0, 0, 0, 300, 300 }, { 0, 0, 0, 0, 0 }, { 1200, 900, 600, 300, 0 },
			{ 0, 0, 0, -1, -1 }, { 0, 0, 300, 300, -1 }, { 0, 0, -1, -1, -1 }, { 0, -1, -1, -1, -1 } };

	/**
	 * The flag is cleared before each test so back shows the exit dialog unless a test saves a
	 * rating first.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void notRatedYet() {
		Settings.setUserRated(false);
	}

	/** Starts what the launcher would: the manifest's MAIN/LAUNCHER activity. */
	private Activity start() throws Exception {
		// Restricting the intent to this package means resolution only considers this app's
		// launcher activity, not one from another installed package.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
		// setup() takes the activity through create, start and resume, so its views and click
		// listeners exist before the test looks them up.
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main)
				.setup().get();
	}

	/** Presses back, and returns the dialog shown last. */
	private static Dialog pressBack(Activity activity) {
		activity.onBackPressed();
		// Holds null when no dialog has been shown yet, which the last test relies on.
		return ShadowDialog.getLatestDialog();
	}

	private static int resId(android.graphics.drawable.Drawable drawable) {
		// Drawables are compared by the resource id they were built from, not by their pixels.
		return shadowOf(drawable).getCreatedFromResId();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void startsOnTheTenHandsStrongestFirst() throws Exception {
		ViewGroup list = start().findViewById(R.id.poker_hands_container);

		assertEquals(10, list.getChildCount());
		for (int i = 0; i < 10; i++) {
			View row = list.getChildAt(i);
			assertEquals(TITLES[i], text(row, R.id.hand_title));
			assertEquals(HAND_DRAWABLES[i], resId(row.findViewById(R.id.hand_image).getBackground()));
			// Only the ends get rounded backgrounds: i=0 gives row_top, i=9 gives row_bottom, and
			// i=4 gives the plain row.
			int expectedRow = i == 0 ? R.drawable.row_top : i == 9 ? R.drawable.row_bottom : R.drawable.row;
			assertEquals(expectedRow, resId(row.getBackground()));
		}
	}

	@Test
	@Config(qualifiers = "ldpi")
	public void lowDensitySplitsTheHandsIntoTwoNumberedColumns() throws Exception {
		Activity activity = start();
		ViewGroup[] columns = { activity.findViewById(R.id.poker_hands_container_1),
				activity.findViewById(R.id.poker_hands_container_2) };

		for (int column = 0; column < 2; column++) {
			assertEquals(5, columns[column].getChildCount());
			for (int k = 0; k < 5; k++) {
				View row = columns[column].getChildAt(k);
				// Hands alternate between the two columns, so column 1, row k=2 is index 5,
				// "Straight", numbered "6".
				int index = 2 * k + column;
				assertEquals(String.valueOf(index + 1), text(row, R.id.hand_number));
				assertEquals(TITLES[index], text(row, R.id.hand_title));
				assertEquals(R.drawable.row, resId(row.getBackground()));
			}
		}

		// This is the same Straight row, so its dialog title should be TITLES[5], which checks
		// that the column layout still maps clicks to the right hand.
		columns[1].getChildAt(2).performClick();
		assertEquals(TITLES[5], text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
				R.id.details_title));
	}

	@Test
	public void tappingAHandShowsItsCardsAnimatedAndCloseDismisses() throws Exception {
		ViewGroup list = start().findViewById(R.id.poker_hands_container);

		for (int i = 0; i < 10; i++) {
			list.getChildAt(i).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			View content = dialog.getWindow().getDecorView();
			assertTrue(dialog.isShowing());
			assertEquals(TITLES[i], text(content, R.id.details_title));
			assertEquals(app.getString(DESCRIPTIONS[i]), text(content, R.id.description));

			ViewGroup hand = content.findViewById(R.id.hand_container);
			assertEquals(5, hand.getChildCount());
			// The expected card images come from the same resource arrays the app uses, read in
			// order.
			TypedArray cards = app.getResources().obtainTypedArray(CARDS[i]);
			for (int card = 0; card < 5; card++) {
				ImageView image = hand.getChildAt(card).findViewById(R.id.img_hand);
				assertEquals(cards.getResourceId(card, 0), resId(image.getDrawable()));
				Animation animation = image.getAnimation();
				String where = TITLES[i] + ", card " + (card + 1);
				// A negative offset means the card must have no animation at all. For Four of a
				// Kind, cards 1 to 4 start at offset 0 and card 5 stays still.
				if (OFFSETS[i][card] < 0) {
					assertNull(where, animation);
				} else {
					// For the straights the offsets run 1200, 900, 600, 300, 0, so the fifth card
					// moves first and the first card moves last.
					assertEquals(where, OFFSETS[i][card], animation.getStartOffset());
				}
			}
			// The TypedArray is recycled on each pass because a new one is obtained for every
			// hand.
			cards.recycle();

			// Each dialog is closed before the next row is clicked, so the latest dialog always
			// belongs to the current hand.
			content.findViewById(R.id.btn_close).performClick();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void backOpensTheExitDialogThatBackCannotDismiss() throws Exception {
		Activity activity = start();

		Dialog dialog = pressBack(activity);
		assertEquals(app.getString(R.string.exit),
				text(dialog.getWindow().getDecorView(), R.id.details_title));
		// Back pressed on the dialog itself must leave both the dialog and the activity in place.
		dialog.onBackPressed();

		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void rateOpensTheMarketAndTheNextBackLeaves() throws Exception {
		Activity activity = start();
		Dialog dialog = pressBack(activity);

		dialog.findViewById(R.id.btn_rate).performClick();

		// The rate button is expected to start a view intent for the app's store page.
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.talsavan.pokerguide", market.getDataString());
		// The rating lands in the "settings" preferences under "user_rated", the same key the last
		// test writes by hand.
		assertTrue(app.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getBoolean("user_rated", false));
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// Now that the rating is saved, back finishes the activity without showing another dialog,
		// so the latest dialog is still the old instance.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateWithoutAStoreAppClosesTheDialogAndTheNextBackLeaves() throws Exception {
		// With activity checking on, starting an intent that nothing resolves throws, which
		// simulates a device with no store app. The dialog must still close and the next back must
		// still leave.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Activity activity = start();
		Dialog dialog = pressBack(activity);

		dialog.findViewById(R.id.btn_rate).performClick();

		assertFalse(dialog.isShowing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void closeFinishesTheActivity() throws Exception {
		Activity activity = start();
		Dialog dialog = pressBack(activity);

		dialog.findViewById(R.id.btn_close).performClick();

		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRatingSavedBeforeTheAppStartsLetsBackLeave() throws Exception {
		app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
				.putBoolean("user_rated", true).commit();
		// Re-running the application's onCreate makes the settings read the flag that was just
		// saved.
		RuntimeEnvironment.getApplication().onCreate();
		Activity activity = start();

		activity.onBackPressed();

		assertTrue(activity.isFinishing());
		// With the flag already set, back shows no dialog at all.
		assertNull(ShadowDialog.getLatestDialog());
	}
}
