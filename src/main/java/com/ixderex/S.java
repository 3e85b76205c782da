/*
 * Shared static settings. TRIGGER, which can be changed at runtime and starts false, turns on
 * DsToast's toast and console output. The app and ad position identifiers are held as strings.
 */
package com.ixderex;

public class S {
    public static boolean TRIGGER = false;
    public static String APP_ID = "YOUR_APP_ID";

    public static final String POSITION_ID_SPLASH = "YOUR_SPLASH_POSITION_ID";

    public static final String POSITION_ID_INTERSTITIAL = "YOUR_INTERSTITIAL_POSITION_ID";

    public static final String POSITION_ID_BANNER = "YOUR_BANNER_POSITION_ID";

    public static final String POSITION_ID_REWARD = "YOUR_REWARD_POSITION_ID";

}
