/*
 * Rate-limits interstitial ads with a static gate that starts open. triggerAdsTimer closes it and
 * schedules the runnable that reopens it 60000 ms later.
 */
package com.ixderex;

import android.os.Handler;

public class AdsTimer {
    private static boolean isPopUp = true;
    private static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isPopUp = true;
            DsToast.dsPrintln("解禁,以后可以弹出广告.");
        }
    };

    public  static boolean isPopUp () {
        DsToast.dsPrintln(isPopUp?"可以弹出广告":"禁止弹出广告");
        return isPopUp;
    }

    public static void triggerAdsTimer () {
        DsToast.dsPrintln("接下来...1分钟内禁止弹出广告.");
        isPopUp = false;
        // new Handler() binds to the calling thread's Looper, so this call needs a thread that has
        // one.
        new Handler().postDelayed(runnable,60 * 1000);
    }

}
