/*
 * Forwards to ExitGame.exitGame and ignores info, so the Vivo exit flow runs.
 */
package com.ixderex;

public class VivoExit {

    public static void exitGame (String info) {
        ExitGame.exitGame();

    }
}
