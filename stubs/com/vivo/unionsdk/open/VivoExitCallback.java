package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK's exit callback: told whether the player confirmed the exit.
 */
public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
