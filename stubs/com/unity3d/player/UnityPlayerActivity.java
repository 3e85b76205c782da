package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Unity engine's activity: it renders nothing and only makes itself
 * UnityPlayer.currentActivity, as the engine does.
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        // Unlike Unity's activity, this one makes no player view.
        super.onCreate(bundle);
        UnityPlayer.currentActivity = this;
    }
}
