/*
 * Stand-in for the Facebook SDK's AccessToken (Facebook sign-in service, not rebuilt here). The
 * login screen's answer issues it; it lasts 60 days from its issue and holds the granted
 * permissions.
 */
package com.facebook;

import java.util.Collections;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AccessToken {
    static final Tracker.Current<AccessToken> CURRENT = new Tracker.Current<>();

    private final String mToken;
    private final String mApplicationId;
    private final String mUserId;
    private final Set<String> mPermissions;
    private final Date mLastRefresh = new Date();
    private final Date mExpires = new Date(mLastRefresh.getTime() + TimeUnit.DAYS.toMillis(60));

    public AccessToken(String token, String applicationId, String userId, Set<String> permissions) {
        mToken = token;
        mApplicationId = applicationId;
        mUserId = userId;
        mPermissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return CURRENT.get();
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        CURRENT.set(accessToken);
    }

    public String getToken() {
        return mToken;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public String getUserId() {
        return mUserId;
    }

    public Set<String> getPermissions() {
        return mPermissions;
    }

    /**
     * In this stub this is always an empty set, unlike the Facebook SDK, which gives the
     * permissions the user declined.
     */
    public Set<String> getDeclinedPermissions() {
        return Collections.emptySet();
    }

    public String getSource() {
        return "FACEBOOK_ACTIVITY";
    }

    public Date getExpires() {
        return mExpires;
    }

    public Date getLastRefresh() {
        return mLastRefresh;
    }
}
