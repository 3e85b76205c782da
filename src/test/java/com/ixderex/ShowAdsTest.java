/*
 * Drives ShowAds.adsType after the game is up, with debug output on, and checks the =====> lines
 * it prints. insert shows an interstitial at most once per minute of looper time, and unlock shows
 * a reward video. continue and continue_time send WatchVideoSuccessed to GameManager through
 * UnityPlayer, while other words print nothing.
 */
package com.ixderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowAdsTest {
    private ByteArrayOutputStream out;

    @Before
    public void setUp() {
        S.TRIGGER = true;
        Launch.game();
        // Recording begins after Launch.game, so the start-up ad lines are not counted.
        out = Launch.record();
    }

    @After
    public void tearDown() {
        S.TRIGGER = false;
        Launch.stopRecording();
    }

    private int shown() {
        // Limit -1 keeps trailing empty pieces, so n occurrences always give n+1 pieces; for
        // example, two shows split the output into three.
        return out.toString().split("=====>显示插屏广告", -1).length - 1;
    }

    @Test
    public void insertLoadsInterstitialThenBlocksItForAMinute() {
        ShowAds.adsType("insert");
        ShowAds.adsType("insert");
        // The block runs on the main looper's clock. At 59 s the third call is still refused, and
        // one more second lifts the block.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        ShowAds.adsType("insert");
        assertEquals(1, shown());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShowAds.adsType("insert");
        assertEquals(2, shown());
        // Runs out the new one-minute block before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    @Test
    public void unlockShowsRewardAd() {
        ShowAds.adsType("unlock");
        assertTrue(out.toString().contains("stimulateAd start\n=====>显示激励视频广告\n"));
    }

    @Test
    public void continueReportsWatchedVideoToGameOthersDoNothing() {
        ShowAds.adsType("splash");
        ShowAds.adsType("continue");
        ShowAds.adsType("unknown");
        ShowAds.adsType("continue_time");

        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Unity");
        assertEquals(2, sent.size());
        assertEquals("GameManager.WatchVideoSuccessed(continue)", sent.get(0).msg);
        assertEquals("GameManager.WatchVideoSuccessed(continue_time)", sent.get(1).msg);
        // None of these words prints a debug line.
        assertEquals("", out.toString());
    }
}
