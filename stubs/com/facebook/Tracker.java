/*
 * Stand-in (Facebook sign-in service, not rebuilt here): what AccessTokenTracker and
 * ProfileTracker share. A Current holds the current token or profile and tells the started
 * trackers of each change.
 */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

abstract class Tracker<T> {
    static final class Current<T> {
        private T mValue;
        private final List<Tracker<T>> mStarted = new ArrayList<>();

        T get() {
            return mValue;
        }

        void set(T value) {
            T old = mValue;
            mValue = value;
            for (Tracker<T> tracker : new ArrayList<>(mStarted)) {
                tracker.changed(old, value);
            }
        }
    }

    private final Current<T> mCurrent;

    Tracker(Current<T> current) {
        mCurrent = current;
    }

    abstract void changed(T old, T current);

    public void startTracking() {
        if (!mCurrent.mStarted.contains(this)) {
            mCurrent.mStarted.add(this);
        }
    }

    public void stopTracking() {
        mCurrent.mStarted.remove(this);
    }
}
