/*
 * Stand-in for the Facebook SDK's GraphRequest and the Graph server behind it (Facebook sign-in
 * service, not rebuilt here). The server knows the accounts that the login screen signed in; a
 * "me" request answers on the main thread with the token's account, limited to the asked fields
 * (id and name when none are asked), or with null for an account that it does not know.
 */
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GraphRequest {
    private static final Map<String, String> sUserNames = new HashMap<>();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken mAccessToken;
    private final GraphJSONObjectCallback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        mAccessToken = accessToken;
        mCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * The server learns an account when the login screen signs it in.
     */
    public static void addUser(String userId, String name) {
        sUserNames.put(userId, name);
    }

    static Uri pictureUri(String userId) {
        return Uri.parse("https://graph.facebook.com/" + userId + "/picture");
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mCallback.onCompleted(me(), new GraphResponse());
            }
        });
    }

    private JSONObject me() {
        String userId = mAccessToken == null ? null : mAccessToken.getUserId();
        if (!sUserNames.containsKey(userId)) {
            return null;
        }
        try {
            JSONObject account = new JSONObject()
                    .put("id", userId)
                    .put("name", sUserNames.get(userId))
                    .put("picture", new JSONObject().put("data",
                            new JSONObject().put("url", pictureUri(userId).toString())));
            JSONObject me = new JSONObject();
            for (String field : mParameters.getString("fields", "id,name").split(",")) {
                me.putOpt(field.trim(), account.opt(field.trim()));
            }
            return me;
        } catch (JSONException e) {
            return null;
        }
    }
}
