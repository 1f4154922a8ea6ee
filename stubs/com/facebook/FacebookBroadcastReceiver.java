/*
 * Stand-in for the Facebook SDK's FacebookBroadcastReceiver (Facebook sign-in service, not
 * rebuilt here). The Facebook app broadcasts the outcome of an app call as ACTION with the call
 * id, the action and, when the call failed, an error extra.
 */
package com.facebook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FacebookBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.facebook.APP_CALL_RESULT";
    public static final String EXTRA_CALL_ID = "call_id";
    public static final String EXTRA_ACTION = "action";

    @Override
    public void onReceive(Context context, Intent intent) {
        String appCallId = intent.getStringExtra(EXTRA_CALL_ID);
        String action = intent.getStringExtra(EXTRA_ACTION);
        if (intent.hasExtra(FacebookActivity.EXTRA_ERROR)) {
            onFailedAppCall(appCallId, action, intent.getExtras());
        } else {
            onSuccessfulAppCall(appCallId, action, intent.getExtras());
        }
    }

    protected void onSuccessfulAppCall(String appCallId, String action, Bundle extras) {
    }

    protected void onFailedAppCall(String appCallId, String action, Bundle extras) {
    }
}
