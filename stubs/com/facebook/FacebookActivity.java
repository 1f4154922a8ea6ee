/*
 * Stand-in for the Facebook SDK's screen (Facebook sign-in service, not rebuilt here). Login,
 * share and invite start it for result; the user's answer is the result intent: RESULT_OK with
 * user_id and name for a login, post_id for a share, or an error extra; RESULT_CANCELED cancels.
 */
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FacebookActivity extends Activity {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String ACTION_SHARE = "com.facebook.SHARE";
    public static final String ACTION_INVITE = "com.facebook.INVITE";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_POST_ID = "post_id";
    public static final String EXTRA_ERROR = "error";

    public static Intent intent(Context context, String action) {
        return new Intent(context, FacebookActivity.class).setAction(action);
    }
}
