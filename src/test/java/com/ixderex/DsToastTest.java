/*
 * Checks that DsToast depends on the static S.TRIGGER flag. With the flag false, showToast adds no
 * toast and dsPrintln prints nothing. With it true, both come through, and the printed line gets
 * the =====> prefix.
 */
package com.ixderex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DsToastTest {

    @After
    public void tearDown() {
        // Resets the shared static flag so that later tests start silent.
        S.TRIGGER = false;
        Launch.stopRecording();
    }

    @Test
    public void silentByDefaultToastAndLineWhenTriggered() {
        S.TRIGGER = false;
        Launch.game();
        ByteArrayOutputStream out = Launch.record();
        DsToast.showToast("调试信息");
        DsToast.dsPrintln("hello");
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast is still the one OpenActivity showed when entering the game, so the
        // debug toast was dropped.
        assertEquals("正在进入游戏...", ShadowToast.getTextOfLatestToast());
        assertEquals("", out.toString());

        S.TRIGGER = true;
        DsToast.showToast("调试信息");
        DsToast.dsPrintln("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("调试信息", ShadowToast.getTextOfLatestToast());
        assertEquals("=====>hello\n", out.toString());
    }
}
