/*
 * Covers OpenActivity as the launcher screen. With the three permissions already granted, it
 * toasts, starts MainActivity and finishes. Otherwise it requests them under code 10000 and starts
 * the game only when every result is granted. Any refusal raises a dialog: its positive button
 * opens this app's settings page, and its negative button leaves the launcher waiting. After
 * returning from settings, the permissions are checked again when the activity comes back. Results
 * under any other request code are ignored.
 */
package com.ixderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    @Test
    public void launcherWithPermissionsGrantedEntersGame() {
        // The launcher intent resolves to OpenActivity, so OpenActivity is the app's entry screen.
        assertEquals(OpenActivity.class.getName(), Launch.launchIntent(true).getComponent().getClassName());
        OpenActivity open = Launch.open(true);

        assertEquals("正在进入游戏...", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        assertTrue(open.isFinishing());
    }

    @Test
    public void requestsPermissionsThenEntersGameWhenAllGranted() {
        OpenActivity open = Launch.open(false);
        ShadowActivity.PermissionsRequest request = shadowOf(open).getLastRequestedPermission();
        assertEquals(10000, request.requestCode);
        assertEquals(Arrays.asList(Launch.PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // Nothing has started yet apart from the permission request, which open(false) already
        // removed.
        assertNull(shadowOf(open).getNextStartedActivity());

        // Results are read in the order of Launch.PERMISSIONS, so all three must be granted.
        open.onRequestPermissionsResult(10000, Launch.PERMISSIONS, new int[]{GRANTED, GRANTED, GRANTED});
        assertEquals(MainActivity.class.getName(),
                shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        assertTrue(open.isFinishing());
    }

    @Test
    public void refusalShowsDialogThatOpensAppSettingsAndGrantThereStartsGame() {
        ActivityController<OpenActivity> controller =
                Robolectric.buildActivity(OpenActivity.class, Launch.launchIntent(false)).setup();
        OpenActivity open = controller.get();
        // Drops the permission-request intent, as Launch.open does, so later checks see only what
        // the dialog starts.
        shadowOf(open).getNextStartedActivity();
        // One denial among the three is enough to raise the refusal dialog.
        open.onRequestPermissionsResult(10000, Launch.PERMISSIONS, new int[]{GRANTED, DENIED, GRANTED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请到 “应用信息 -> 权限” 中授予！", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(open).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI is package: followed by the app's package name, which tells the settings
        // screen which app to show.
        assertEquals("package:com.misarix.zx", settings.getDataString());
        // Opening settings neither starts the game as well nor finishes the launcher.
        assertNull(shadowOf(open).getNextStartedActivity());

        // Back without granting: still waiting. Back after granting: the game starts.
        controller.pause().stop().restart().start().resume();
        assertNull(shadowOf(open).getNextStartedActivity());
        // Granting at the app level, as the settings screen would, and then cycling the lifecycle
        // again lets the same activity start the game.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Launch.PERMISSIONS);
        controller.pause().stop().restart().start().resume();
        assertEquals(MainActivity.class.getName(),
                shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        assertTrue(open.isFinishing());
    }

    @Test
    public void cancelOnRefusalDialogLeavesGameUnstarted() {
        OpenActivity open = Launch.open(false);
        open.onRequestPermissionsResult(10000, Launch.PERMISSIONS, new int[]{DENIED, DENIED, DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles so that the posted dismissal runs before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertNull(shadowOf(open).getNextStartedActivity());
        // After Cancel, the launcher neither starts the game nor finishes, so it stays on screen
        // without a prompt.
        assertFalse(open.isFinishing());
    }

    @Test
    public void resultForAnotherRequestCodeIsIgnored() {
        OpenActivity open = Launch.open(false);
        // Code 1 is not 10000, so neither the all-granted nor the all-denied results have any
        // effect.
        open.onRequestPermissionsResult(1, Launch.PERMISSIONS, new int[]{GRANTED, GRANTED, GRANTED});
        open.onRequestPermissionsResult(1, Launch.PERMISSIONS, new int[]{DENIED, DENIED, DENIED});

        assertNull(shadowOf(open).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
