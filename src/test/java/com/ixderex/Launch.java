/*
 * Helpers shared by the test suites. launchIntent resolves the app's launcher intent, optionally
 * granting the three permissions first. open builds OpenActivity from that intent, and game
 * follows the intent OpenActivity starts into MainActivity. record swaps System.out to capture
 * output, and stopRecording restores it.
 */
package com.ixderex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the app as the launcher does, and records what it prints.
 */
class Launch {
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Captured when the class loads, so stopRecording can always restore the real stream, however
     * often record has swapped it.
     */
    private static final PrintStream STDOUT = System.out;

    static Intent launchIntent(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Without the permissions, the screen that asks for them is taken off the started intents. */
    static OpenActivity open(boolean granted) {
        OpenActivity open = Robolectric.buildActivity(OpenActivity.class, launchIntent(granted)).setup().get();
        if (!granted) {
            shadowOf(open).getNextStartedActivity();
        }
        return open;
    }

    /** The MainActivity that OpenActivity starts, built from its intent. */
    static ActivityController<MainActivity> game() {
        // open(true) grants the permissions first, so OpenActivity has already started
        // MainActivity; this takes that intent.
        Intent next = shadowOf(open(true)).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Records what this thread and the threads started from now on print. */
    static ByteArrayOutputStream record() {
        // Threads are matched by identity, so a thread alive before this call is never captured,
        // even if it prints later.
        final Set<Thread> older = new HashSet<>(Thread.getAllStackTraces().keySet());
        older.remove(Thread.currentThread());
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each byte is filtered on the thread that prints it. ByteArrayOutputStream's synchronized
        // writes let several threads share one buffer.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                if (!older.contains(Thread.currentThread())) {
                    out.write(b);
                }
            }
        }, true));
        return out;
    }

    static void stopRecording() {
        System.setOut(STDOUT);
    }
}
