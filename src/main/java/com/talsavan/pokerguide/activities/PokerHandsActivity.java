/*
 * Lists ten poker hands as tappable rows; tapping a row opens a dialog with that hand's name,
 * description and five card images, and the back key shows a rate-or-exit prompt until the user
 * has rated. onCreate picks a layout by screen density: low-density screens alternate rows between
 * two columns, while others stack them in one column with distinct top and bottom backgrounds.
 * Each row stores its index as its view tag, and the shared click listener passes that index to
 * createHandDetailsDialog. The title sizes array is valid only during onCreate, since it is
 * recycled once the table is built.
 */
package com.talsavan.pokerguide.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsavan.pokerguide.R;
import com.talsavan.pokerguide.utils.CardAnimationUtils;
import com.talsavan.pokerguide.utils.Settings;
import com.talsavan.pokerguide.utils.TypefaceProvider;

public class PokerHandsActivity extends Activity {

	/**
	 * Must match the length of each of the four parallel arrays below, since the build loops index
	 * them from 0 to COMBINATION_NUM - 1.
	 */
	private static final int COMBINATION_NUM = 10;
	private static final int FIRST_ROW_DRAWABLE = R.drawable.row_top;
	private static final int LAST_ROW_DRAWABLE = R.drawable.row_bottom;
	private static final int MIDDLE_ROW_DRAWABLE = R.drawable.row;
	private static final String MARKET_URL = "market://details?id=";

	private int deviceDensity;
	private LinearLayout firstPokerHandsContainer;
	private LinearLayout secondPokerHandsContainer;
	private LinearLayout pokerHandsContainer;
	private LayoutInflater inflater;
	/**
	 * Per-row title text sizes, read by index in buildPokerHandsTable; recycled at the end of
	 * onCreate, so nothing may read it later.
	 */
	private TypedArray pokerHandSizesInSp;

	/**
	 * The four arrays are parallel: position i in each describes the same hand, from royal flush
	 * at 0 down to high card at 9.
	 */
	private int[] pokerHandTitles = { R.string.hand_royal_flush,
			R.string.hand_straight_flush, R.string.hand_quads,
			R.string.hand_full_house, R.string.hand_flush,
			R.string.hand_straight, R.string.hand_set, R.string.hand_two_pair,
			R.string.hand_pair, R.string.hand_high_card };
	private int[] pokerHandDrawables = { R.drawable.hand_royal_flush,
			R.drawable.hand_straight_flush, R.drawable.hand_quads,
			R.drawable.hand_full_house, R.drawable.hand_flush,
			R.drawable.hand_straight, R.drawable.hand_set,
			R.drawable.hand_two_pair, R.drawable.hand_pair,
			R.drawable.hand_high_card };
	private int[] pokerHandDescriptions = {
			R.string.hand_royal_flush_description,
			R.string.hand_straight_flush_description,
			R.string.hand_quads_description,
			R.string.hand_full_house_description, R.string.hand_flush_description,
			R.string.hand_straight_description, R.string.hand_set_description,
			R.string.hand_two_pair_description, R.string.hand_pair_description,
			R.string.hand_high_card_description };
	private int[] combinationImagesArrays = { R.array.royal_flush_cards,
			R.array.straight_flush_cards, R.array.quads_cards,
			R.array.full_house_cards, R.array.flush_cards,
			R.array.straight_cards, R.array.set_cards, R.array.two_pair_cards,
			R.array.pair_cards, R.array.high_card_cards };

	/**
	 * Shared by every row; the tag is an Integer index into the parallel arrays, so the unboxing
	 * cast fails if a row is tagged with anything else.
	 */
	private View.OnClickListener rowOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int index = (Integer) v.getTag();
			createHandDetailsDialog(index).show();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pokerhands);

		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		pokerHandSizesInSp = getResources().obtainTypedArray(
				R.array.poker_hand_sizes);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		deviceDensity = dm.densityDpi;

		// Only an exact DENSITY_LOW match takes the two-column path; every other densityDpi value,
		// including non-standard ones, falls to the default single column.
		switch (deviceDensity) {
		case DisplayMetrics.DENSITY_LOW:
			// Low-density screens split the hands into two columns
			firstPokerHandsContainer = (LinearLayout) findViewById(R.id.poker_hands_container_1);
			secondPokerHandsContainer = (LinearLayout) findViewById(R.id.poker_hands_container_2);
			buildPokerHandsTableLDPI();
			break;
		default:
			TextView title = (TextView) findViewById(R.id.title_text);
			title.setTypeface(TypefaceProvider.getTypeface(TypefaceProvider.ROBO_COND_TYPEFACE));
			pokerHandsContainer = (LinearLayout) findViewById(R.id.poker_hands_container);
			buildPokerHandsTable();
			break;
		}

		// Both build methods run synchronously above, so the array can be released here.
		pokerHandSizesInSp.recycle();
	}

	private void buildPokerHandsTable() {
		for (int i = 0; i < COMBINATION_NUM; i++) {
			View combinationView = inflater.inflate(R.layout.poker_hand_row,
					pokerHandsContainer, false);
			// With COMBINATION_NUM at 10, index 0 gets the top drawable, index 9 the bottom one,
			// and indices 1 to 8 the middle one, giving the stacked table its own edges.
			if (i == 0) {
				combinationView.setBackgroundResource(FIRST_ROW_DRAWABLE);
			} else if (i == COMBINATION_NUM - 1) {
				combinationView.setBackgroundResource(LAST_ROW_DRAWABLE);
			} else {
				combinationView.setBackgroundResource(MIDDLE_ROW_DRAWABLE);
			}

			TextView handTitle = (TextView) combinationView
					.findViewById(R.id.hand_title);
			ImageView handImage = (ImageView) combinationView
					.findViewById(R.id.hand_image);

			handTitle.setText(pokerHandTitles[i]);
			// Falls back to 15 when poker_hand_sizes has no integer at index i, for example if it
			// holds fewer than ten entries.
			handTitle.setTextSize(pokerHandSizesInSp.getInteger(i, 15));
			handTitle.setTypeface(TypefaceProvider
					.getTypeface(TypefaceProvider.ROBO_COND_BOLD_TYPEFACE));

			handImage.setBackgroundResource(pokerHandDrawables[i]);

			combinationView.setTag(i);
			combinationView.setOnClickListener(rowOnClickListener);

			pokerHandsContainer.addView(combinationView);
		}

	}

	private void buildPokerHandsTableLDPI() {
		for (int i = 0; i < COMBINATION_NUM; i++) {
			// Even indices go to the first column and odd ones to the second, so hands numbered 1,
			// 3, 5, 7 and 9 fill the first column; inflating against the target parent gives the
			// row matching layout params.
			View combinationView = inflater
					.inflate(R.layout.poker_hand_row,
							i % 2 == 0 ? firstPokerHandsContainer
									: secondPokerHandsContainer, false);
			combinationView.setBackgroundResource(MIDDLE_ROW_DRAWABLE);

			TextView handTitle = (TextView) combinationView
					.findViewById(R.id.hand_title);
			ImageView handImage = (ImageView) combinationView
					.findViewById(R.id.hand_image);
			TextView handNumber = (TextView) combinationView
					.findViewById(R.id.hand_number);

			// The shown number is one-based: index 0 displays "1".
			handNumber.setText(String.valueOf(i + 1));
			handTitle.setText(pokerHandTitles[i]);

			handTitle.setTypeface(TypefaceProvider
					.getTypeface(TypefaceProvider.ROBO_COND_BOLD_TYPEFACE));
			handNumber.setTypeface(TypefaceProvider
					.getTypeface(TypefaceProvider.ROBO_COND_BOLD_TYPEFACE));

			handImage.setBackgroundResource(pokerHandDrawables[i]);

			combinationView.setTag(i);
			combinationView.setOnClickListener(rowOnClickListener);

			if (i % 2 == 0) {
				firstPokerHandsContainer.addView(combinationView);
			} else {
				secondPokerHandsContainer.addView(combinationView);
			}
		}
	}

	/**
	 * A new dialog is built on every tap. Card images are added first, then CardAnimationUtils
	 * receives the same dialog and index.
	 */
	private Dialog createHandDetailsDialog(int index) {
		final Dialog dialog = new Dialog(this, R.style.HandDetailsDialogTheme);
		dialog.setContentView(R.layout.details_popup);

		TextView title = (TextView) dialog.findViewById(R.id.details_title);
		title.setTypeface(TypefaceProvider.getTypeface(TypefaceProvider.ROBO_COND_BOLD_TYPEFACE));
		title.setText(pokerHandTitles[index]);

		TextView description = (TextView) dialog
				.findViewById(R.id.description);
		description.setTypeface(TypefaceProvider.getTypeface(TypefaceProvider.ROBO_COND_TYPEFACE));
		description.setText(pokerHandDescriptions[index]);

		Button closeBtn = (Button) dialog.findViewById(R.id.btn_close);
		closeBtn.setTypeface(TypefaceProvider.getTypeface(TypefaceProvider.ROBO_COND_TYPEFACE));
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});

		setCombinationImages(dialog, index);

		CardAnimationUtils.setCombinationAnimation(dialog, index);

		return dialog;
	}

	private Dialog createExitDialog() {
		final Dialog dialog = new Dialog(this, R.style.HandDetailsDialogTheme);
		// Not cancelable, so the back key and outside touches cannot dismiss it; the user must
		// choose rate or close.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.exit_popup);

		TextView title = (TextView) dialog.findViewById(R.id.details_title);
		title.setTypeface(TypefaceProvider.getTypeface(TypefaceProvider.ROBO_COND_BOLD_TYPEFACE));

		Button rateBtn = (Button) dialog.findViewById(R.id.btn_rate);
		rateBtn.setTypeface(TypefaceProvider.getTypeface(TypefaceProvider.ROBO_COND_TYPEFACE));
		rateBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Builds the store link from the market scheme prefix and this app's package
					// name.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(MARKET_URL + getPackageName())));
				} catch (ActivityNotFoundException e) {
					// No app handles the store link; the dialog still closes as after rating.
				}
				// The flag is set whether or not the store opened, so from then on onBackPressed
				// leaves the activity directly.
				Settings.setUserRated(true);
				dialog.dismiss();
			}
		});

		Button closeBtn = (Button) dialog.findViewById(R.id.btn_close);
		closeBtn.setTypeface(TypefaceProvider.getTypeface(TypefaceProvider.ROBO_COND_TYPEFACE));
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
				// Closing without rating still finishes the activity but leaves the rated flag
				// unset, so the prompt shows again on the next back press.
				PokerHandsActivity.this.finish();
			}
		});

		return dialog;
	}

	/**
	 * Reads exactly five drawables, indices 0 to 4, from the hand's typed array, so each card
	 * array needs at least five entries. Each card gets its loop index, 0 to 4, as its view id.
	 */
	private void setCombinationImages(Dialog dialog, int index) {
		LinearLayout container = (LinearLayout) dialog
				.findViewById(R.id.hand_container);
		TypedArray resArray = getResources().obtainTypedArray(
				combinationImagesArrays[index]);

		for (int i = 0; i < 5; i++) {
			RelativeLayout card = (RelativeLayout) inflater.inflate(
					R.layout.details_hand, container, false);
			card.setId(i);
			ImageView cardImage = (ImageView) card.findViewById(R.id.img_hand);
			cardImage.setImageDrawable(resArray.getDrawable(i));

			container.addView(card);
		}

		// The drawables have already been handed to the image views, so the typed array can be
		// released.
		resArray.recycle();
	}

	@Override
	public void onBackPressed() {
		// Until the user has rated, each back press opens the exit dialog instead of leaving the
		// activity.
		if (Settings.isUserRated()) {
			super.onBackPressed();
		} else {
			createExitDialog().show();
		}
	}
}
