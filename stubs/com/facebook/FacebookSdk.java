/*
 * Stand-in for the Facebook SDK's FacebookSdk (Facebook sign-in service, not rebuilt here). It
 * keeps the application context for the parts that need one.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context sApplicationContext;

    public static void sdkInitialize(Context applicationContext) {
        sApplicationContext = applicationContext.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }
}
