package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine's UnityPlayer, which can't be had here. It holds the activity
 * that the engine runs in and logs each message that the Android side sends to a game object.
 */
public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs the call, unlike Unity, which delivers it to the game object.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
