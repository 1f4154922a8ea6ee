/*
 * Stand-in for the Unity engine's player view (the engine is not rebuilt here). It shows nothing
 * and runs no game; UnitySendMessage logs each message to the game's scripts under the tag
 * "UnitySendMessage" as "gameObject.method: message".
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static final String TAG = "UnitySendMessage";

    public UnityPlayer(Context context) {
        super(context);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void quit() {
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + ": " + message);
    }
}
