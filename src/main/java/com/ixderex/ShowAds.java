/*
 * Dispatches ad requests by type string. adManager is set in MainActivity.onCreate, and "insert"
 * or "unlock" before that point throws NullPointerException. The "continue" types send a success
 * message to Unity's GameManager object. "splash" and unknown types do nothing.
 */
package com.ixderex;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class ShowAds {
    public static AdManager adManager = null;

    public static void adsType(String type) {
        Log.i("adsType", "adsType==" + type);
        switch (type) {
            case "splash":
                break;
            case "insert":

                // While AdsTimer's gate is closed the request is dropped, so at most one
                // interstitial load happens per 60-second window.
                if (!AdsTimer.isPopUp()) return;

                adManager.loadInterstitialAd();
                DsToast.dsPrintln("显示插屏广告");

                // The gate is closed only after the load call, so the next minute of requests is
                // blocked.
                AdsTimer.triggerAdsTimer();

                break;
            case "unlock":
                adManager.showRewardAd();
                DsToast.dsPrintln("显示激励视频广告");
                break;
            case "continue":
                // The argument passed to WatchVideoSuccessed is the type string itself, which
                // tells the game which reward to grant.
                UnityPlayer.UnitySendMessage("GameManager", "WatchVideoSuccessed", "continue");
                break;
            case "continue_time":
                UnityPlayer.UnitySendMessage("GameManager", "WatchVideoSuccessed", "continue_time");
                break;
        }
    }
}
