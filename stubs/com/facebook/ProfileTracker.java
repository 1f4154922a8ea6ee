/*
 * Stand-in for the Facebook SDK's ProfileTracker (Facebook sign-in service, not rebuilt here).
 */
package com.facebook;

public abstract class ProfileTracker extends Tracker<Profile> {
    public ProfileTracker() {
        super(Profile.CURRENT);
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    @Override
    void changed(Profile old, Profile current) {
        onCurrentProfileChanged(old, current);
    }
}
