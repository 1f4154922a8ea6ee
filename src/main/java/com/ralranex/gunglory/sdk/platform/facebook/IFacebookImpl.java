/*
 * Wraps the Facebook SDK for login, account binding, photo sharing and app invites, and reports
 * login results to the Unity game object AGameCore. The constructor initializes the SDK and
 * registers the login, share and invite callbacks on one CallbackManager, so the owning activity
 * must pass its activity results to handleResult before any of those callbacks can fire. login and
 * bindAccount start the same login and differ only in the isBindAccount flag. A successful login
 * sends Unity a six-field string separated by |, built from the cached profile or from an
 * asynchronous Graph request.
 */
package com.ralranex.gunglory.sdk.platform.facebook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import bolts.AppLinks;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;
import com.ralranex.gunglory.sdk.ICycle;
import com.ralranex.gunglory.sdk.IInvite;
import com.ralranex.gunglory.sdk.ILogin;
import com.ralranex.gunglory.sdk.IShare;
import com.ralranex.gunglory.util.FLUtils;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

/**
 *
 * Facebook接口实现
 *
 */

public class IFacebookImpl implements ILogin, IShare, ICycle, IInvite {

    private static String tag = "IFacebookImpl";
    private Activity mActivity;

    private CallbackManager mCallbackManager;
    private AccessTokenTracker mAccessTokenTracker;
    private ProfileTracker mProfileTracker;

    private ShareDialog mShareDialog;
    /**
     * Registered with mShareDialog and also passed to ShareApi.share. Each outcome is logged and
     * shown as a toast, and a failure uses the exception message as its text.
     */
    private FacebookCallback<Sharer.Result> mShareResultCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Log.d(tag, "share success!");
            FLUtils.showToast(mActivity, "share success!");
        }

        @Override
        public void onCancel() {
            Log.e(tag, "share cancel!");
            FLUtils.showToast(mActivity, "share cancel!");
        }

        @Override
        public void onError(FacebookException error) {
            Log.e(tag, error.getMessage());
            FLUtils.showToast(mActivity, error.getMessage());
        }
    };

    /**
     * True while the current login was started by bindAccount; login and logout reset it. Only the
     * cancel toast text depends on it, so a successful bind reports to Unity exactly as a login
     * does.
     */
    private boolean isBindAccount = false;

    /**
     * Registered through LoginManager on mCallbackManager, so it runs only after handleResult
     * passes the login activity's result on.
     */
    private FacebookCallback<LoginResult> mLoginResultCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(final LoginResult loginResult) {
            FLUtils.showToken(tag, "ResultToken", loginResult.getAccessToken());

            // Requests a profile refresh for the new token. The next line reads whatever profile
            // is already cached, and when none is cached the Graph branch below supplies the name
            // and picture.
            Profile.fetchProfileForCurrentAccessToken();
            Profile profile = Profile.getCurrentProfile();
            if (profile != null) {
                StringBuilder sb = new StringBuilder();
                // The fields are user id, channel id, token, game id, name and a 50x50 picture
                // URI, in that order. For example, user 42 named Ann gives
                // 42|9100|TOKEN|1110|Ann|URI.
                sb.append(loginResult.getAccessToken().getUserId()).append("|");
                sb.append(getChannelId()).append("|");
                sb.append(loginResult.getAccessToken().getToken()).append("|");
                sb.append(getGameId()).append("|");
                sb.append(profile.getName()).append("|");
                sb.append(profile.getProfilePictureUri(50, 50));
                UnityPlayer.UnitySendMessage("AGameCore", "RelateSuccessCallback", sb.toString());
            }
            else {
                // 本地无资料时通过Graph请求获取名字和头像
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // A null object or a missing "name" or "picture.data.url" throws
                                // here and is only printed; Unity still gets the login, with an
                                // empty name and picture from that field on.
                                String nameValue = "";
                                String pictureValue = "";
                                try {
                                    nameValue = object.getString("name");
                                    pictureValue = object.getJSONObject("picture")
                                            .getJSONObject("data").getString("url");
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Copied into final locals so that the Runnable below can capture
                                // them.
                                final String name = nameValue;
                                final String picture = pictureValue;
                                // Posting to handler sends the Unity message from the thread that
                                // built this object. The fields and their order match the
                                // cached-profile branch, with the Graph picture URL in place of
                                // the 50x50 URI.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(loginResult.getAccessToken().getUserId()).append("|");
                                        sb.append(getChannelId()).append("|");
                                        sb.append(loginResult.getAccessToken().getToken()).append("|");
                                        sb.append(getGameId()).append("|");
                                        sb.append(name).append("|");
                                        sb.append(picture);
                                        UnityPlayer.UnitySendMessage("AGameCore", "RelateSuccessCallback",
                                                sb.toString());
                                    }
                                });
                            }
                        }
                );

                // Asks the me request for exactly the name and picture fields that the callback
                // reads.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "name,picture");
                request.setParameters(parameters);

                // Returns at once; the Unity message is sent later, from the completion callback.
                request.executeAsync();
            }
        }

        // The toast text tells a cancelled bind apart from a cancelled login.
        @Override
        public void onCancel() {
            if (!isBindAccount) {
                FLUtils.showToast(mActivity, "login cancel!");
            }
            else {
                FLUtils.showToast(mActivity, "bind cancel!");
            }
        }

        @Override
        public void onError(FacebookException error) {
            if (!isBindAccount) {
                FLUtils.showToast(mActivity, error.getMessage());
            }
            else {
                FLUtils.showToast(mActivity, error.getMessage());
            }
        }
    };

    /**
     * Target URL of an inbound app link, read once in the constructor; it is null when the
     * launching intent carries none.
     */
    private Uri mInviteTargetUri;
    private AppInviteDialog mAppInviteDialog;
    private FacebookCallback<AppInviteDialog.Result> mAppInviteDialogCallback = new FacebookCallback<AppInviteDialog.Result>() {
        @Override
        public void onSuccess(AppInviteDialog.Result result) {
            Log.e(tag, "Invite Sucess");
        }

        @Override
        public void onCancel() {
            Log.e(tag, "Invite Cancel");
        }

        @Override
        public void onError(FacebookException e) {
            Log.e(tag, "Invite Error");
        }
    };

    /**
     * Must run on a thread with a Looper, because the Handler created at the end binds to the
     * calling thread. The SDK is initialized before any tracker, dialog or callback is created.
     * The login, share and invite callbacks are all registered on the single mCallbackManager.
     */
    public IFacebookImpl(Activity activity) {
        mActivity = activity;

        // SDK Initialize
        FacebookSdk.sdkInitialize(activity.getApplicationContext());

        // Initialize Callback Manager
        mCallbackManager = CallbackManager.Factory.create();

        // Register Login Callback
        LoginManager.getInstance().registerCallback(mCallbackManager, mLoginResultCallback);

        // Initialize Token Tracker
        mAccessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                FLUtils.showToken(tag, "OldToken", oldAccessToken);
                FLUtils.showToken(tag, "CurrentToken", currentAccessToken);
            }
        };

        // Active Token Tracker
        mAccessTokenTracker.startTracking();

        // Initialize Profile Tracker
        mProfileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                FLUtils.showProfile(tag, "OldProfile", oldProfile);
                FLUtils.showProfile(tag, "CurrentProfile", currentProfile);
            }
        };

        // Active Profile Tracker
        mProfileTracker.startTracking();

        // Initialize Share Dialog
        mShareDialog = new ShareDialog(mActivity);
        mShareDialog.registerCallback(mCallbackManager, mShareResultCallback);

        // Initialize Invite Target Uri
        mInviteTargetUri = AppLinks.getTargetUrlFromInboundIntent(mActivity, mActivity.getIntent());
        // Deferred app link data is requested only when the launching intent has no target URL.
        if (mInviteTargetUri == null) {
            AppLinkData.fetchDeferredAppLinkData(mActivity,
                    new AppLinkData.CompletionHandler() {
                        @Override
                        public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {

                        }
                    });
        }

        // Initialize App Invite Dialog
        mAppInviteDialog = new AppInviteDialog(mActivity);
        mAppInviteDialog.registerCallback(mCallbackManager, mAppInviteDialogCallback);

        // Created last, on the constructing thread; the Graph login branch posts its Unity message
        // here.
        handler = new Handler();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    /**
     * App event activation follows the activity's resume and deactivation follows its pause, so
     * the owner must forward both onResume and onPause.
     */
    @Override
    public void onResume() {
        AppEventsLogger.activateApp(mActivity.getApplicationContext());
    }

    @Override
    public void onPause() {
        AppEventsLogger.deactivateApp(mActivity.getApplicationContext());
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Stops both trackers started in the constructor; nothing here starts them again.
     */
    @Override
    public void onDestroy() {
        mAccessTokenTracker.stopTracking();
        mProfileTracker.stopTracking();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Returns true when the result belongs to a login, share or invite request registered on
     * mCallbackManager. A false result lets the caller try other handlers.
     */
    @Override
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        return mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getChannelId() {
        return "9100";
    }

    @Override
    public String getGameId() {
        return "1110";
    }

    @Override
    public void quit() {
    }

    @Override
    public boolean isSupportQuit() {
        return false;
    }

    @Override
    public void showWindow() {
    }

    @Override
    public void hideWindow() {
    }

    @Override
    public void sendRoleInfo(String action, String info) {
    }

    /**
     * Asks for the publish_actions permission, which hasPublishPermission later checks before
     * sharing through ShareApi.
     */
    @Override
    public void login() {
        isBindAccount = false;
        LoginManager.getInstance().logInWithPublishPermissions(mActivity,
                Arrays.asList("publish_actions"));
    }

    /**
     * Clears the SDK login and the current token, so isLogin then returns false. It then notifies
     * Unity through CancelFacebookRelate with an empty message.
     */
    @Override
    public void logout() {
        isBindAccount = false;
        LoginManager.getInstance().logOut();
        AccessToken.setCurrentAccessToken(null);
        UnityPlayer.UnitySendMessage("AGameCore", "CancelFacebookRelate", "");
    }

    /**
     * Depends only on whether the SDK holds a current access token, not on any state in this
     * object.
     */
    @Override
    public boolean isLogin() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    @Override
    public void breakpoint(String type, String ex) {

    }

    /**
     * Makes the same login request as login; only the flag differs.
     */
    @Override
    public void bindAccount() {
        isBindAccount = true;
        LoginManager.getInstance().logInWithPublishPermissions(mActivity,
                Arrays.asList("publish_actions"));
    }

    /**
     * Shares only an existing file. A missing file, or a null result from the PNG-to-JPEG step,
     * ends with a log line. The share dialog is tried first. Without it, ShareApi is used only if
     * the token holds publish_actions; otherwise a toast is shown.
     */
    @Override
    public void image(String imagePath, boolean isSession) {
        Log.d(tag, imagePath);
        File f = new File(imagePath);
        if (f.exists()) {
            String imagePathJpg = FLUtils.pngTojpg(imagePath);
            if (imagePathJpg != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();
                // When the dialog can show photo content, its result reaches mShareResultCallback
                // through handleResult.
                if (ShareDialog.canShow(SharePhotoContent.class)) {
                    mShareDialog.show(content);
                }
                else if (hasPublishPermission()) {
                    ShareApi.share(content, mShareResultCallback);
                }
                else {
                    FLUtils.showToast(mActivity, "Facebook app is not installed!");
                }
            }
            else {
                Log.e(tag, imagePath + ":png convert to jpg error!");
            }
        }
        else {
            Log.e(tag, imagePath + "not exists!");
        }
    }

    /**
     * False when there is no current token; otherwise true only if that token was granted
     * publish_actions.
     */
    private boolean hasPublishPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null
                && accessToken.getPermissions().contains("publish_actions");
    }

    /**
     * Assigned at the end of the constructor and used only by the Graph login callback.
     */
    private Handler handler;

    // Invite Friends
    @Override
    public void invite() {
        // The dialog is shown only when canShow allows it; its result reaches
        // mAppInviteDialogCallback through handleResult and is only logged. The app link URL is a
        // fixed literal, and no preview image is set.
        if (AppInviteDialog.canShow()) {
            String appLinkUrl = "https://fb.me/APP_LINK_ID";
            String previewImageUrl = null;
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl(appLinkUrl)
                    .setPreviewImageUrl(previewImageUrl)
                    .build();
            mAppInviteDialog.show(content);
        }
        else {
            FLUtils.showToast(mActivity, "Facebook app is not installed!");
        }
    }
}
