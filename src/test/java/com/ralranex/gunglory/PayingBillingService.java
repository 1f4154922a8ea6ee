/*
 * Plays a paying Play Store account from state kept in memory. getBuyIntent records the new
 * purchase in mOwned at once, signs its JSON and wraps a PendingIntent whose intent already holds
 * the purchase data and signature. getPurchases lists what a package owns, in order of purchase,
 * and consumePurchase drops a purchase by its token. Because all three share mOwned, a product
 * stays listed until it is consumed, and buying it again before then answers 7.
 */
package com.ralranex.gunglory;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The billing service of an account that pays, for the tests alone: purchases are owned per
 * package, signed with this service's own RSA key and consumed by their token, and a buy intent
 * carries the answer that the purchase screen would give.
 */
public class PayingBillingService extends InAppBillingService {
    private static final int OK = 0, ERROR = 6, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8;

    private final Context mContext;
    /** package → product id → {purchase data, signature, purchase token} */
    private final Map<String, Map<String, String[]>> mOwned = new HashMap<>();
    /**
     * Made by the first sign call and reused for every later signature of this instance, so two
     * instances sign with different keys.
     */
    private PrivateKey mKey;
    /**
     * Counts the buy intents that passed the owned check; it numbers the order ids and is the
     * PendingIntent request code. The intents differ only in extras, which PendingIntent matching
     * ignores, so a repeated request code would hand back the earlier PendingIntent with its old
     * purchase data.
     */
    private int mOrders;

    public PayingBillingService(Context context) {
        mContext = context;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        Map<String, String[]> owned = owned(packageName);
        // A product bought earlier and not yet consumed answers 7, with no BUY_INTENT and no
        // change.
        if (owned.containsKey(sku)) {
            answer.putInt("RESPONSE_CODE", ITEM_ALREADY_OWNED);
            return answer;
        }
        try {
            String token = UUID.randomUUID().toString();
            String data = new JSONObject()
                    .put("orderId", "order." + (++mOrders))
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("developerPayload", developerPayload)
                    .put("purchaseToken", token)
                    .toString();
            String signature = sign(data);
            // Recorded before any screen answer, so the product counts as owned as soon as the buy
            // intent exists, whether or not a result ever arrives.
            owned.put(sku, new String[] {data, signature, token});

            Intent screenAnswer = new Intent("com.android.vending.billing.PURCHASE")
                    .setPackage("com.android.vending")
                    .putExtra("RESPONSE_CODE", OK)
                    .putExtra("INAPP_PURCHASE_DATA", data)
                    .putExtra("INAPP_DATA_SIGNATURE", signature);
            answer.putInt("RESPONSE_CODE", OK);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(mContext, mOrders, screenAnswer,
                    PendingIntent.FLAG_IMMUTABLE));
        } catch (JSONException | GeneralSecurityException e) {
            // Nothing is recorded here, but mOrders may already have been raised, so the next
            // order id can skip a number.
            answer.putInt("RESPONSE_CODE", ERROR);
        }
        return answer;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // The three lists run in parallel: index i of each belongs to the same product, in the
        // order kept by the LinkedHashMap. type and continuationToken are not read, so everything
        // comes back in one page.
        ArrayList<String> skus = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
        for (Map.Entry<String, String[]> e : owned(packageName).entrySet()) {
            skus.add(e.getKey());
            data.add(e.getValue()[0]);
            signatures.add(e.getValue()[1]);
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // removeIf on the values view deletes from the package's own map. The answer is OK if a
        // purchase had that token and 8 otherwise, including for a package that never bought
        // anything.
        return owned(packageName).values().removeIf(p -> p[2].equals(purchaseToken)) ? OK : ITEM_NOT_OWNED;
    }

    private Map<String, String[]> owned(String packageName) {
        return mOwned.computeIfAbsent(packageName, p -> new LinkedHashMap<>());
    }

    private String sign(String data) throws GeneralSecurityException {
        if (mKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            mKey = generator.generateKeyPair().getPrivate();
        }
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(mKey);
        signer.update(data.getBytes());
        return Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
    }
}
