/*
 * Checks the exit prompt that both exit routes raise on the running MainActivity.
 * VivoExit.exitGame opens it whatever its argument is. ExitGame.miExit opens it only for the word
 * mi_exit.
 */
package com.ixderex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitGameTest {

    @Test
    public void vivoExitOpensPromptOnGameAndCancelKeepsItRunning() {
        MainActivity game = Launch.game().get();
        VivoExit.exitGame("anything");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // The dialog's context wraps the activity, so its base context is the one compared with
        // the game.
        assertSame(game, ((ContextWrapper) prompt.getContext()).getBaseContext());

        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button click posts the dismissal, so the main looper is idled before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void onlyMiExitWordOpensPrompt() {
        Launch.game();
        ExitGame.miExit("exit");
        // The word exit does not match, so no dialog has been made in this test yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ExitGame.miExit("mi_exit");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
