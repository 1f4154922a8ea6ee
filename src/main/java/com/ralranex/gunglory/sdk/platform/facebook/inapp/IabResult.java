package com.ralranex.gunglory.sdk.platform.facebook.inapp;

/**
 * Outcome of a billing operation: the billing service's response code and a message. Code 0 is
 * success.
 */
public class IabResult {
    private int mResponse;
    private String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return mMessage + " (response " + mResponse + ")";
    }
}
