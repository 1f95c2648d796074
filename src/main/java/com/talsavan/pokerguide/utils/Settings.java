/*
 * Keeps a single "user rated" flag in memory, backed by private shared preferences. Until
 * initialize loads the stored value, isUserRated returns false. setUserRated updates both the
 * memory copy and storage.
 */
package com.talsavan.pokerguide.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talsavan.pokerguide.Application;

public class Settings {
	private static final String PREFS_NAME = "settings";
	private static final String KEY_USER_RATED = "user_rated";
	
	private static boolean userRated = false;
	
	public static void initialize() {
		userRated = getPreferences().getBoolean(KEY_USER_RATED, userRated);
	}
	
	public static boolean isUserRated() {
		return userRated;
	}
	
	public static void setUserRated(boolean rated) {
		userRated = rated;
		
		// commit writes synchronously, so the value is stored before the method returns.
		getPreferences().edit().putBoolean(KEY_USER_RATED, userRated).commit();
	}
	
	private static SharedPreferences getPreferences() {
		return Application.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}
