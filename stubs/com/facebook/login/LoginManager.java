/*
 * Stand-in for the Facebook SDK's LoginManager (Facebook sign-in service, not rebuilt here). A
 * login starts the Facebook screen for result; its OK answer names the account (user_id, name),
 * for which a token is issued with the asked permissions and made the current one.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

public class LoginManager {
    public static final int REQUEST_CODE = 64001;
    private static LoginManager sInstance;
    private Collection<String> mPermissions = new ArrayList<>();

    public static LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, callback, new CallbackManager.ResultMaker<LoginResult>() {
            @Override
            public LoginResult make(Intent data) {
                String userId = data.getStringExtra(FacebookActivity.EXTRA_USER_ID);
                if (userId == null) {
                    throw new FacebookException("The login answer names no account");
                }
                GraphRequest.addUser(userId, data.getStringExtra(FacebookActivity.EXTRA_NAME));
                AccessToken accessToken = new AccessToken(UUID.randomUUID().toString(),
                        FacebookSdk.getApplicationContext().getPackageName(), userId, new HashSet<>(mPermissions));
                AccessToken.setCurrentAccessToken(accessToken);
                return new LoginResult(accessToken);
            }
        });
    }

    /**
     * Unlike the SDK, which throws on read permissions, this stub accepts any names and keeps them
     * until the answer arrives; the issued token then holds exactly these, not what the account
     * granted.
     */
    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        mPermissions = permissions;
        activity.startActivityForResult(FacebookActivity.intent(activity, FacebookActivity.ACTION_LOGIN)
                .putStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS, new ArrayList<>(permissions)), REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
