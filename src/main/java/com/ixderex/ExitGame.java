/*
 * Routes exit requests to the Vivo union SDK's exit flow on Unity's current activity. Confirming
 * ends the process with System.exit(0), and cancelling leaves the game running.
 */
package com.ixderex;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class ExitGame {

    /**
     * Acts only on the exact string "mi_exit". A null s throws NullPointerException.
     */
    public static void miExit(String s) {
        if(s.equals("mi_exit")) {
            exitVivo();
        }

    }

    public static void exitGame() {
        exitVivo();
    }


    /**
     * The button roles are swapped: the negative button confirms and exits, and the positive one
     * dismisses. Because setCancelable(false) is set, back or outside taps cannot close the
     * dialog.
     */
    private static void exitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
        builder.setTitle("温馨提示");
        builder.setMessage("确定要退出游戏吗？");
        builder.setCancelable(false);

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private static void exitVivo() {
        VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                System.exit(0);

            }

            @Override
            public void onExitCancel() {
                //无需处理
            }
        });
    }
}
