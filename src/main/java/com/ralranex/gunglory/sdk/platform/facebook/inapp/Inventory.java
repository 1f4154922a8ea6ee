package com.ralranex.gunglory.sdk.platform.facebook.inapp;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases that the user owns, keyed by product id.
 */
public class Inventory {
    private Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

    /**
     * Null when the product is not owned.
     */
    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    void addPurchase(Purchase purchase) {
        mPurchaseMap.put(purchase.getSku(), purchase);
    }
}
