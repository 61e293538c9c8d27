// Stand-in for the engine's player, which is not part of this project: it keeps only the input
// text and whether the soft keyboard was reported closed, and runs soft input results as the
// engine does, on the main thread.
package com.unity3d.player;

import android.os.Handler;
import android.os.Looper;

public class UnityPlayer {
    String inputText = "";
    /** The input text at the moment the keyboard was reported closed; null until then. */
    String closedWithText;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    abstract class MainThreadTask implements Runnable {
        abstract void applySoftInput();

        @Override
        public void run() {
            applySoftInput();
        }
    }

    /** The engine's part: a soft keyboard's result is handed to the player on the main thread. */
    public void onSoftInputResult(String text, int state, boolean clear) {
        mainHandler.post(new SoftInputTask(this, clear, text, state));
    }

    void clearInput() {
        inputText = "";
    }

    /**
     * This stub only keeps the text for tests to read; in Unity this is a native call into the
     * engine.
     */
    void nativeSetInputString(String text) {
        inputText = text;
    }

    void nativeSoftInputClosed() {
        closedWithText = inputText;
    }
}
