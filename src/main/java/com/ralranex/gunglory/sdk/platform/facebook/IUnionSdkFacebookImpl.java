/*
 * Puts Facebook login, share and invite together with Google Play billing behind one IUnionSdk.
 * Both parts are built from the same activity. Resume, pause, restart and destroy are forwarded to
 * both, and every other feature call goes to the one part that serves it.
 */
package com.ralranex.gunglory.sdk.platform.facebook;

import android.app.Activity;
import android.content.Intent;

import com.ralranex.gunglory.sdk.IUnionSdk;

/**
 *
 * Facebook联合接口实现
 *
 */

public class IUnionSdkFacebookImpl implements IUnionSdk {
    private IFacebookImpl mFacebookImpl;
    private IGooglePayImpl mGooglePayImpl;

    /**
     * Building this object starts Facebook SDK setup and the asynchronous billing setup together.
     */
    public IUnionSdkFacebookImpl(Activity activity) {
        mFacebookImpl = new IFacebookImpl(activity);
        mGooglePayImpl = new IGooglePayImpl(activity);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {
        mFacebookImpl.onRestart();
        mGooglePayImpl.onRestart();
    }

    @Override
    public void onResume() {
        mFacebookImpl.onResume();
        mGooglePayImpl.onResume();
    }

    @Override
    public void onPause() {
        mFacebookImpl.onPause();
        mGooglePayImpl.onPause();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        mFacebookImpl.onDestroy();
        mGooglePayImpl.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * The || stops at the first part that claims the result. Billing sees a result only when
     * Facebook returns false, and the method returns false when neither part claims it.
     */
    @Override
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        return mFacebookImpl.handleResult(requestCode, resultCode, data)
                || mGooglePayImpl.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void login() {
        mFacebookImpl.login();
    }

    @Override
    public void logout() {
        mFacebookImpl.logout();
    }

    @Override
    public boolean isLogin() {
        return mFacebookImpl.isLogin();
    }

    @Override
    public void bindAccount() {
        mFacebookImpl.bindAccount();
    }

    @Override
    public String getChannelId() {
        return mFacebookImpl.getChannelId();
    }

    @Override
    public String getGameId() {
        return mFacebookImpl.getGameId();
    }

    @Override
    public void quit() {

    }

    /**
     * Answers false directly, without asking the Facebook part, which also returns false.
     */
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

    @Override
    public void breakpoint(String type, String ex) {

    }

    /**
     * Purchases go only to Google Play billing, with order and payload passed through unchanged.
     */
    @Override
    public void purchase(String order, String payload) {
        mGooglePayImpl.purchase(order, payload);
    }

    @Override
    public void image(String imagePath, boolean isSession) {
        mFacebookImpl.image(imagePath, isSession);
    }

    @Override
    public void invite() {
        mFacebookImpl.invite();
    }
}
