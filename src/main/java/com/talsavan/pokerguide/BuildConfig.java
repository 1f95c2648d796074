package com.talsavan.pokerguide;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
