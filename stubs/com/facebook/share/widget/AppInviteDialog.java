/*
 * Stand-in for the Facebook SDK's AppInviteDialog (Facebook sign-in service, not rebuilt here).
 * Its OK answer's extras are the result's data.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookActivity;
import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog extends FacebookDialog<AppInviteContent, AppInviteDialog.Result> {
    public static final int REQUEST_CODE = 64003;

    public static final class Result {
        private final Bundle mData;

        public Result(Bundle data) {
            mData = data;
        }

        public Bundle getData() {
            return mData;
        }
    }

    public AppInviteDialog(Activity activity) {
        super(activity, FacebookActivity.ACTION_INVITE, REQUEST_CODE);
    }

    public static boolean canShow() {
        return facebookAppInstalled();
    }

    @Override
    public Result make(Intent data) {
        return new Result(data.getExtras());
    }
}
