/*
 * Ad entry points used by MainActivity and ShowAds. The constructor stores the activity in a
 * static field, and each init method only prints a console line. The load, show and destroy
 * methods have empty bodies. showRewardAd goes through initRewardAd, and dispatchKey decides
 * whether MainActivity consumes the back key.
 */
package com.ixderex;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {


    private static final String TAG = "AdManager";
    private int mAdSize;

    private ViewGroup mContainerSplash;
    private ViewGroup mContainerStimulate;
    private ViewGroup mContainerInterstitial;


    private boolean isReadyInterstitial = false;

    private boolean mHasStimulate;


    /**
     * Static, so every AdManager shares one value, and the most recently constructed instance sets
     * it.
     */
    public static Activity mainActivity;

    public AdManager(Activity activity) {
        mainActivity = activity;

    }


    public void initInterstitialAd() {
        System.out.println("initInterstitialAd");
    }


    public void loadInterstitialAd() {
    }


    public void showInterstitialAd() {
    }


    public void initSplashAd() {
        System.out.println("开屏广告start");
    }


    public void showSplashAd() {

    }

    public void initBannerAd() {
        System.out.println("=====>banner initBannerAd");
    }


    public void showBannerAd() {

    }

    public void initRewardAd() {
        System.out.println("stimulateAd start");
    }

    /**
     * Each reward request runs initRewardAd, so it prints the start line again.
     */
    public void showRewardAd() {
        this.initRewardAd();
    }

    //广告页面销毁
    public void destory() {


    }

    public boolean dispatchKey() {
        return false;

    }


}
