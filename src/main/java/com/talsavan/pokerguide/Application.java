package com.talsavan.pokerguide;

import android.content.Context;

import com.talsavan.pokerguide.utils.Settings;

/**
 * Keeps the application context for the utils, and reads the saved settings when the app starts.
 */
public class Application extends android.app.Application {
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		Settings.initialize();
	}

	public static Context getContext() {
		return context;
	}
}
