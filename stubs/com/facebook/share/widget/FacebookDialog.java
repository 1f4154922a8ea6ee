/*
 * Stand-in (Facebook sign-in service, not rebuilt here): what ShareDialog and AppInviteDialog
 * share. A dialog can show only when the Facebook app is installed; show() starts the Facebook
 * screen for result, and the answer reaches the callback through the CallbackManager.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

abstract class FacebookDialog<CONTENT, RESULT> implements CallbackManager.ResultMaker<RESULT> {
    private final Activity mActivity;
    private final String mAction;
    private final int mRequestCode;

    FacebookDialog(Activity activity, String action, int requestCode) {
        mActivity = activity;
        mAction = action;
        mRequestCode = requestCode;
    }

    static boolean facebookAppInstalled() {
        try {
            FacebookSdk.getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<RESULT> callback) {
        callbackManager.registerCallback(mRequestCode, callback, this);
    }

    public void show(CONTENT content) {
        mActivity.startActivityForResult(FacebookActivity.intent(mActivity, mAction), mRequestCode);
    }
}
