/*
 * Debug output that depends on S.TRIGGER. When TRIGGER is false both methods return at once.
 * Otherwise showToast posts a short toast on context's UI thread, and context must already be set.
 */
package com.ixderex;

import android.app.Activity;
import android.widget.Toast;

public class DsToast {
    public static Activity context;

    public static void showToast(final String info) {
        if (!S.TRIGGER) {
            return;
        }
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
            }
        });

    }

    public static void dsPrintln (String s) {
        if (!S.TRIGGER) {
            return;
        }
        System.out.println("=====>"+s);
    }

}
