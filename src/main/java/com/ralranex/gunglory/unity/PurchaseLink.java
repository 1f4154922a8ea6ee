/*
 * Passes the extension and openUDID strings unchanged to the purchase call of the IUnionSdk
 * instance.
 */
package com.ralranex.gunglory.unity;

import com.ralranex.gunglory.sdk.IUnionSdk;

/**
 * 支付接口
 * SDK-API
 *
 */
public class PurchaseLink {


    public static void Purchase(String extension, String openUDID) {
        IUnionSdk.Builder.getUnionSdk().purchase(extension, openUDID);
    }
}
