/*
 * Launcher gate that makes sure phone-state and storage permissions are granted before
 * MainActivity starts. Below API 23 it enters the game at once. From API 23 on, init checks the
 * three permissions and requests any that are missing. onRequestPermissionsResult then either
 * enters the game or shows the settings dialog, and onRestart rechecks when the user comes back.
 * enterGame finishes this activity, so the game is entered once per launch of it.
 */
package com.ixderex;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

public class OpenActivity extends Activity {
    /**
     * The request code passed to requestPermissions. onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the toasts below, because DsToast.showToast posts through this context.
        DsToast.context = this;
        //判断Android版本是否大于等于23
        if (Build.VERSION.SDK_INT >= 23) {
            DsToast.showToast("sdk_int >= 23,request permission !");
            // If everything is already granted, init enters the game without showing any prompt.
            init();
        } else {
            DsToast.showToast("sdk_int < 23,enter the game !");
            enterGame();
        }

    }

    /**
     * Back from the settings screen, or from elsewhere after a refusal: a grant made meanwhile
     * starts the game. It only checks, as a request may still be pending.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        })) {
            enterGame();
        }
    }

    private void init() {
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        })) {
            enterGame();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_CODE);
        }
    }


    /**
     * Returns false at the first permission that is not granted. An empty array returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;

    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // Starts true, so an empty grantResults array, which the platform delivers when the
            // request is interrupted, also enters the game.
            boolean isAllGranted = true;

            // 判断是否所有的权限都已经授予了
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                // 如果所有的权限都授予了, 则进入游戏
                enterGame();
            } else {
                // 弹出对话框告诉用户需要权限的原因, 并引导用户去应用权限管理中手动打开权限按钮
                openAppDetails();
            }
        }
    }

    /**
     * finish() removes this activity, so pressing back in MainActivity does not return to the
     * permission gate.
     */
    private void enterGame() {
        Toast.makeText(this,"正在进入游戏...",Toast.LENGTH_SHORT).show();

        startActivity(new Intent(this, MainActivity.class));
        finish();

    }


    /**
     * After a refusal the game is not started. The user can open settings or dismiss, and this
     * activity stays open either way, until onRestart finds the permissions granted.
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: URI opens this app's own details page rather than the general
                // settings list.
                intent.setData(Uri.parse("package:" + getPackageName()));
                // NEW_TASK opens settings in its own task. EXCLUDE_FROM_RECENTS and NO_HISTORY
                // keep that screen out of recents and off the back stack, so leaving it brings the
                // user back here and onRestart runs.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
        });
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
