/*
 * Walks through one run of the app and prints each step instead of asserting anything. It launches
 * without permissions, grants all three, enters MainActivity and waits for the ad setup. It then
 * fires the ad types the game would send, lists what reached Unity, translates sample texts and
 * cancels the exit prompt.
 */
package com.ixderex;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Android (Robolectric) launches the app, then this plays the Unity game's scripts.
 * Run it with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() throws Exception {
        // Turns on the debug output, so toasts and =====> lines appear in the printout.
        S.TRIGGER = true;
        // Passing false leaves the permissions ungranted, so OpenActivity asks for them.
        Intent launch = Launch.launchIntent(false);
        System.out.println("## launcher starts " + launch.getComponent().getClassName());
        OpenActivity open = Robolectric.buildActivity(OpenActivity.class, launch).setup().get();
        System.out.println("## asks for " + shadowOf(open).getLastRequestedPermission().requestedPermissions.length
                + " permissions; the player taps Allow");
        int granted = PackageManager.PERMISSION_GRANTED;
        // 10000 is the request code that OpenActivity's results are checked against, and the three
        // results line up with Launch.PERMISSIONS.
        open.onRequestPermissionsResult(10000, Launch.PERMISSIONS, new int[]{granted, granted, granted});
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("## toast: " + ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(open).getNextStartedActivity();
        System.out.println("## started " + next.getComponent().getClassName() + ", launcher finishing: " + open.isFinishing());
        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("## waiting for the ad setup");
        // The ad setup shows up about three seconds after start, measured by real time
        // (MainActivityTest waits the same way), so only sleeping the thread brings it on.
        Thread.sleep(3500);

        for (String type : new String[]{"insert", "insert", "unlock", "continue"}) {
            System.out.println("## ShowAds.adsType(\"" + type + "\")");
            ShowAds.adsType(type);
        }
        // Messages to the game show up as log items under the tag Unity.
        for (ShadowLog.LogItem sent : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("## Unity got " + sent.msg);
        }
        // Any text containing $ comes back empty, as TranslateTest shows.
        for (String text : new String[]{"PLAY GAME", "LEVEL FAILED", "Watch Video to Get +30 seconds", "Pay $1.99"}) {
            System.out.println("## Translate: " + text + " -> \"" + Translate.translated(text) + "\"");
        }

        System.out.println("## VivoExit.exitGame(\"exit\")");
        VivoExit.exitGame("exit");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("## prompt: " + shadowOf(prompt).getMessage() + " -> the player taps 取消");
        // Cancel only closes the prompt, so the last line should show both values false.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("## prompt showing: " + prompt.isShowing() + ", game finishing: " + game.isFinishing());
    }
}
