/*
 * Stand-in for the Facebook SDK's ShareApi (Facebook sign-in service, not rebuilt here). It posts
 * the photos for the current account, which needs a token that holds publish_actions, and
 * answers with the id of the post that it makes.
 */
package com.facebook.share;

import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.SharePhotoContent;

public final class ShareApi {
    private static int sPosts;

    public static void share(SharePhotoContent content, FacebookCallback<Sharer.Result> callback) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null || !accessToken.getPermissions().contains("publish_actions")) {
            callback.onError(new FacebookException("Sharing needs a token that holds publish_actions"));
            return;
        }
        String postId = accessToken.getUserId() + "_" + (++sPosts);
        Log.i("ShareApi", "posted " + content.getPhotos().size() + " photo(s) as " + postId);
        callback.onSuccess(new Sharer.Result(postId));
    }
}
