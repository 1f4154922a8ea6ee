/*
 * Logs the outcome of Facebook app calls that arrive as broadcasts: successes at debug level and
 * failures at error level, each as the call id and action, without the extras.
 */
package com.ralranex.gunglory.sdk.platform.facebook;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookBroadcastReceiver;

/**
 *
 * 分享通知接收器
 *
 */

public class FacebookShareBroadcastReceiver extends FacebookBroadcastReceiver {

    @Override
    protected void onSuccessfulAppCall(String appCallId, String action, Bundle extras) {
        Log.d("onSuccessfulAppCall", appCallId + "," + action);
    }

    @Override
    protected void onFailedAppCall(String appCallId, String action, Bundle extras) {
        Log.e("onFailedAppCall", appCallId + "," + action);
    }
}
