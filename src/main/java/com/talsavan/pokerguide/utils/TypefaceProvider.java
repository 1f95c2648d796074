/*
 * Lazily loads two condensed fonts from the app's assets and caches each one in a static field,
 * which later requests reuse. getTypeface maps a public index constant to its cache field and
 * passes that field's value to initTypeface. initTypeface loads the font only while the cache is
 * still empty.
 */
package com.talsavan.pokerguide.utils;

import android.graphics.Typeface;

import com.talsavan.pokerguide.Application;

public class TypefaceProvider {
	public static final int ROBO_COND_BOLD_TYPEFACE = 0;
	public static final int ROBO_COND_TYPEFACE = 1;
	
	private static final String ROBO_COND_BOLD_FONT = "fonts/roboto_bold_condensed.ttf";
	private static final String ROBO_COND_FONT = "fonts/roboto_condensed.ttf";
	
	private static Typeface roboCondBoldTypeface = null;
	private static Typeface roboCondTypeface = null;
	
	public static Typeface getTypeface(int index) {
		Typeface selectedTypeface = null;
		
		switch (index) {
		case ROBO_COND_BOLD_TYPEFACE:
			selectedTypeface = initTypeface(roboCondBoldTypeface, index);
			break;
		case ROBO_COND_TYPEFACE:
			selectedTypeface = initTypeface(roboCondTypeface, index);
			break;
		// An unknown index returns null.
		default: break;
		}
		
		return selectedTypeface;
	}
	
	private static Typeface initTypeface(Typeface typeface, int index) {
		// Only the field's value is passed in, so assigning to the parameter would not fill the
		// cache. The cache is filled by initTypeface(int), which writes the static field itself.
		if (typeface == null) {
			typeface = initTypeface(index);
		}
		
		return typeface;
	}
	
	private static Typeface initTypeface(int index) {
		Typeface selectedTypeface = null;
		
		switch (index) {
		case ROBO_COND_BOLD_TYPEFACE:
			roboCondBoldTypeface = Typeface.createFromAsset(Application.getContext().getAssets(), ROBO_COND_BOLD_FONT);
			selectedTypeface = roboCondBoldTypeface;
			break;
		case ROBO_COND_TYPEFACE:
			roboCondTypeface = Typeface.createFromAsset(Application.getContext().getAssets(), ROBO_COND_FONT);
			selectedTypeface = roboCondTypeface;
			break;
		default: break;
		}
		
		return selectedTypeface;
	}
}
