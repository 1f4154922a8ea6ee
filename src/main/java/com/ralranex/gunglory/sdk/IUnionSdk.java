/*
 * Combines the lifecycle, login, purchase, share and invite interfaces into one type, and Builder
 * keeps a single static instance of it.
 */
package com.ralranex.gunglory.sdk;

import android.app.Activity;

import com.ralranex.gunglory.sdk.platform.facebook.IUnionSdkFacebookImpl;

/**
 *
 * 联合接口
 *
 */

public interface IUnionSdk extends ICycle, ILogin, IPurchase, IShare, IInvite {
    class Builder {
        private static IUnionSdk mUnionSdk = null;

        /**
         * Only the first call creates the instance, bound to that call's activity, and later calls
         * are ignored; getUnionSdk returns null until this has run once.
         */
        public static void initUnionSdk(Activity activity) {
            if (mUnionSdk == null) {
                mUnionSdk = new IUnionSdkFacebookImpl(activity);
            }
        }

        public static IUnionSdk getUnionSdk() {
            return mUnionSdk;
        }
    }
}
