/*
 * Stand-in for the Facebook SDK's AccessTokenTracker (Facebook sign-in service, not rebuilt here).
 */
package com.facebook;

public abstract class AccessTokenTracker extends Tracker<AccessToken> {
    public AccessTokenTracker() {
        super(AccessToken.CURRENT);
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    @Override
    void changed(AccessToken old, AccessToken current) {
        onCurrentAccessTokenChanged(old, current);
    }
}
