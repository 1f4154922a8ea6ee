/*
 * Stand-in for the Facebook SDK's CallbackManager (Facebook sign-in service, not rebuilt here).
 * It hands the result of each Facebook screen to what was registered for its request code.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * A concrete class in this stub, whereas the Facebook SDK declares CallbackManager as an interface
 * and Factory.create returns an implementation of it.
 */
public class CallbackManager {
    /**
     * Turns the screen's OK answer into the result for onSuccess; may throw FacebookException.
     */
    public interface ResultMaker<RESULT> {
        RESULT make(Intent data);
    }

    private final Map<Integer, Registration<?>> mRegistrations = new HashMap<>();

    public <RESULT> void registerCallback(int requestCode, FacebookCallback<RESULT> callback, ResultMaker<RESULT> maker) {
        mRegistrations.put(requestCode, new Registration<>(callback, maker));
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration<?> registration = mRegistrations.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.deliver(resultCode, data == null ? new Intent() : data);
        return true;
    }

    private static class Registration<RESULT> {
        private final FacebookCallback<RESULT> mCallback;
        private final ResultMaker<RESULT> mMaker;

        Registration(FacebookCallback<RESULT> callback, ResultMaker<RESULT> maker) {
            mCallback = callback;
            mMaker = maker;
        }

        void deliver(int resultCode, Intent data) {
            String error = data.getStringExtra(FacebookActivity.EXTRA_ERROR);
            if (error == null && resultCode != Activity.RESULT_OK) {
                mCallback.onCancel();
                return;
            }
            RESULT result;
            try {
                if (error != null) {
                    throw new FacebookException(error);
                }
                result = mMaker.make(data);
            } catch (FacebookException e) {
                mCallback.onError(e);
                return;
            }
            mCallback.onSuccess(result);
        }
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
