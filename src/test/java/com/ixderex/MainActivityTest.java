/*
 * Checks MainActivity's start-up and key handling. Creating the activity registers it with
 * DsToast, AdManager and UnityPlayer and sets ShowAds.adManager. The splash, interstitial and
 * banner setup lines print only about three seconds later. A back key never reaches the focused
 * view, while other keys do.
 */
package com.ixderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        Launch.stopRecording();
    }

    @Test
    public void startSetsUpAdsThenRunsThemAboutThreeSecondsLater() throws Exception {
        // Recording starts before the game is built, so output from threads started during
        // start-up is captured.
        ByteArrayOutputStream out = Launch.record();
        long start = System.currentTimeMillis();
        MainActivity game = Launch.game().get();

        assertSame(game, DsToast.context);
        assertSame(game, AdManager.mainActivity);
        assertSame(game, UnityPlayer.currentActivity);
        assertTrue(ShowAds.adManager != null);
        String lines = "开屏广告start\ninitInterstitialAd\n=====>banner initBannerAd\n";
        // The lines must be absent right after setup; this proves they are delayed.
        assertFalse(out.toString().contains(lines));
        // Polls by wall clock and gives up after 6000 ms, so a missing line fails the test instead
        // of hanging it.
        while (!out.toString().contains(lines) && System.currentTimeMillis() - start < 6000) {
            Thread.sleep(50);
        }
        assertTrue(out.toString().contains(lines));
        assertTrue(System.currentTimeMillis() - start >= 3000);
    }

    @Test
    public void backKeyIsAnsweredByAdManagerOtherKeysGoOnAndDestroyCloses() {
        ActivityController<MainActivity> controller = Launch.game();
        MainActivity game = controller.get();
        final List<Integer> passedOn = new ArrayList<>();
        View view = new View(game);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                passedOn.add(keyCode);
                return false;
            }
        });
        // The focusable view with a key listener stands in for the game screen and records each
        // key that gets past the activity.
        game.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.requestFocus();

        // Back is kept from the view (passedOn ends up holding only KEYCODE_A), yet this call
        // still returns false.
        assertFalse(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals(1, passedOn.size());
        assertEquals(KeyEvent.KEYCODE_A, (int) passedOn.get(0));
        assertFalse(game.isFinishing());

        controller.destroy();
        assertTrue(game.isDestroyed());

    }
}
