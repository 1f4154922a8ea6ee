/*
 * Static methods with no state of their own that pass login, account, window, quit and invite
 * calls to the IUnionSdk instance from IUnionSdk.Builder.getUnionSdk(). The instance is fetched
 * again on each call, and results come back from it unchanged. SendRoleInfo is the one method that
 * makes no SDK call.
 */
package com.ralranex.gunglory.unity;

import com.ralranex.gunglory.sdk.IUnionSdk;

/**
 * 登陆接口类
 *
 */
public class LoginLink {

    public static void Login() {
        IUnionSdk.Builder.getUnionSdk().login();
    }

    public static void Logout() {
        IUnionSdk.Builder.getUnionSdk().logout();
    }

    public static boolean IsLogin() {
        return IUnionSdk.Builder.getUnionSdk().isLogin();
    }

    public static void BindAccount() {
        IUnionSdk.Builder.getUnionSdk().bindAccount();
    }

    public static void Quit() {
        IUnionSdk.Builder.getUnionSdk().quit();
    }

    /**
     * Only IsLogin, IsSupportQuit, GetChannelId and GetGameId return a value; the others return
     * void.
     */
    public static boolean IsSupportQuit() {
        return IUnionSdk.Builder.getUnionSdk().isSupportQuit();
    }

    public static void ShowWindow() {
        IUnionSdk.Builder.getUnionSdk().showWindow();
    }

    public static void HideWindow() {
        IUnionSdk.Builder.getUnionSdk().hideWindow();
    }

    public static void SendRoleInfo(String TAG, String EXT) {

    }

    /**
     * TAG and EXT are handed to the SDK's breakpoint call as they are, with no checks for null or
     * empty values.
     */
    public static void Breakpoint(String TAG, String EXT) {
        IUnionSdk.Builder.getUnionSdk().breakpoint(TAG, EXT);
    }

    /**
     * The channel and game ids are returned exactly as the SDK reports them.
     */
    public static String GetChannelId() {
        return IUnionSdk.Builder.getUnionSdk().getChannelId();
    }

    public static String GetGameId() {
        return IUnionSdk.Builder.getUnionSdk().getGameId();
    }

    public static void Invite() {
        IUnionSdk.Builder.getUnionSdk().invite();
    }
}
