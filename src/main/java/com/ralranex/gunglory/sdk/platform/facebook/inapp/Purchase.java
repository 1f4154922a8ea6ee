/*
 * Parses a purchase's JSON once for its product id and purchase token. Inventory keys purchases by
 * the id, and consumeAsync sends the token back. The raw JSON text and the signature are kept
 * exactly as received. Construction fails with JSONException when the text is not a JSON object or
 * either field is missing.
 */
package com.ralranex.gunglory.sdk.platform.facebook.inapp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the billing service reports it: its JSON data and the signature over it.
 */
public class Purchase {
    private String mSku;
    private String mToken;
    private String mOriginalJson;
    private String mSignature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        mSku = o.getString("productId");
        mToken = o.getString("purchaseToken");
        mOriginalJson = jsonPurchaseInfo;
        mSignature = signature;
    }

    public String getSku() {
        return mSku;
    }

    public String getToken() {
        return mToken;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public String getSignature() {
        return mSignature;
    }
}
