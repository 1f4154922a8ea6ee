/*
 * Stand-in for the Facebook SDK's Profile (Facebook sign-in service, not rebuilt here). The
 * profile of the current token's account is fetched through the Graph request stand-in, so it is
 * set later, on the main thread.
 */
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Arrays;

public final class Profile {
    static final Tracker.Current<Profile> CURRENT = new Tracker.Current<>();

    private final String mId;
    private final String mName;

    public Profile(String id, String name) {
        mId = id;
        mName = name;
    }

    public static Profile getCurrentProfile() {
        return CURRENT.get();
    }

    public static void setCurrentProfile(Profile profile) {
        CURRENT.set(profile);
    }

    public static void fetchProfileForCurrentAccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            setCurrentProfile(null);
            return;
        }
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if (object != null) {
                    setCurrentProfile(new Profile(object.optString("id"), object.optString("name")));
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Unlike the SDK, which reads first, middle and last names as separate Graph fields, this stub
     * splits the full name on spaces: "A B C D" gives first "A", middle "B C" and last "D", and a
     * one-word name gives no middle or last name.
     */
    public String getFirstName() {
        return mName.split(" ")[0];
    }

    public String getMiddleName() {
        String[] parts = mName.split(" ");
        return parts.length > 2 ? TextUtils.join(" ", Arrays.copyOfRange(parts, 1, parts.length - 1)) : null;
    }

    public String getLastName() {
        String[] parts = mName.split(" ");
        return parts.length > 1 ? parts[parts.length - 1] : null;
    }

    public Uri getLinkUri() {
        return Uri.parse("https://www.facebook.com/" + mId);
    }

    public Uri getProfilePictureUri(int width, int height) {
        return GraphRequest.pictureUri(mId).buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build();
    }
}
