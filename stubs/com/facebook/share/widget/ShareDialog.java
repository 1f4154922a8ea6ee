/*
 * Stand-in for the Facebook SDK's ShareDialog (Facebook sign-in service, not rebuilt here). Its
 * OK answer carries the post id.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhotoContent;

public class ShareDialog extends FacebookDialog<SharePhotoContent, Sharer.Result> {
    public static final int REQUEST_CODE = 64002;

    public ShareDialog(Activity activity) {
        super(activity, FacebookActivity.ACTION_SHARE, REQUEST_CODE);
    }

    public static boolean canShow(Class<?> contentType) {
        return facebookAppInstalled();
    }

    @Override
    public Sharer.Result make(Intent data) {
        return new Sharer.Result(data.getStringExtra(FacebookActivity.EXTRA_POST_ID));
    }
}
