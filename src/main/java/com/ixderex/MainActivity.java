package com.ixderex;

import android.os.Bundle;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    private AdManager adManager;

    /**
     * Waits 3 s on its own thread, then runs the ad setup off the UI thread. adManager is assigned
     * in onCreate before this thread starts.
     */
    Runnable runAd = new Runnable() {

        public void run() {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // 在后台线程中等待3秒后初始化广告
            adManager.initSplashAd();

            adManager.showSplashAd();

            adManager.initInterstitialAd();

            adManager.initBannerAd();

        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        System.out.println("==================================");

        DsToast.context = this;

        adManager = new AdManager(this);
        ShowAds.adManager = adManager;

        // This must come after adManager is assigned, because runAd reads it.
        new Thread(runAd).start();

        DsToast.showToast("main activity is initiated !");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // AdManager alone answers the back key, and super.dispatchKeyEvent is never reached for
        // it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //处理返回键，返回值为是否拦截返回键
            return adManager.dispatchKey();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Exceptions from ad cleanup are swallowed so that super.onDestroy still runs.
        try {
            adManager.destory();
        } catch (Exception e) {
        }


        super.onDestroy();
    }
}
