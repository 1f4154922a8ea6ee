/*
 * Stand-in for the Facebook SDK's AppLinkData (Facebook sign-in service, not rebuilt here). No
 * deferred app link can be had here, so the handler gets null.
 */
package com.facebook.applinks;

import android.content.Context;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(null);
    }
}
