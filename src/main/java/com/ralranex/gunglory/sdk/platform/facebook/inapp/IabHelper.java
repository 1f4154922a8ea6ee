/*
 * Talks to the Play Store's in-app billing service over a bound connection. startSetup binds it
 * and, once connected, stores the service in mService and checks support; queryInventoryAsync,
 * launchPurchaseFlow and consumeAsync then call that service. Setup must have connected before
 * querying or consuming, because those paths call mService directly. A purchase takes two steps:
 * launchPurchaseFlow stores a request code and listener, and the activity's result must then be
 * passed to handleActivityResult, which matches and clears them. Query and consume make the remote
 * call on the caller's thread and only post the listener to the main looper.
 */
package com.ralranex.gunglory.sdk.platform.facebook.inapp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Speaks version 3 of the Google Play in-app billing protocol to the Play Store's billing
 * service. Every listener is called on the main thread.
 */
public class IabHelper {
    /**
     * Response codes as the billing service returns them; any other code the service gives is
     * passed through unchanged in an IabResult.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;

    /**
     * Keys of the bundles and intent extras in which the service replies.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    /**
     * Protocol version sent with every call to the service.
     */
    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";
    private static final String UNAVAILABLE = "Billing service unavailable on device.";
    private static String tag = "IabHelper";

    private Context mContext;
    /**
     * Query and consume listeners are posted here, so they run on the main thread after those
     * methods return.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDebugLog = false;
    /**
     * Null until the service connects, and null again after it disconnects or dispose runs.
     */
    private IInAppBillingService mService;
    /**
     * Kept so dispose can unbind; null when the bind was refused or after dispose.
     */
    private ServiceConnection mServiceConn;
    /**
     * The request code and listener of the purchase flow that waits for its result.
     */
    private int mRequestCode;
    /**
     * Null means no flow waits, which makes handleActivityResult decline every result.
     */
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /**
     * Unlike the other listeners, this one takes the purchase before the result.
     */
    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public interface OnConsumeMultiFinishedListener {
        void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
    }

    public IabHelper(Context ctx) {
        // The application context is kept so that bind and unbind use the same long-lived context
        // and no activity is held.
        mContext = ctx.getApplicationContext();
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    /**
     * Binds the Play Store's billing service and asks it whether in-app items can be bought.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        logDebug("Starting in-app billing setup.");
        // The setup listener is called from this callback once the system connects, not from
        // startSetup itself, unless the bind is refused below.
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface gives null for a null binder, which is reported as billing
                // unavailable.
                mService = IInAppBillingService.Stub.asInterface(service);
                if (mService == null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, UNAVAILABLE));
                    return;
                }
                try {
                    int response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    logDebug("isBillingSupported: " + response);
                    // The service's code becomes the result code, so any non-zero answer makes
                    // setup a failure carrying that code.
                    listener.onIabSetupFinished(new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                            ? "Setup successful." : "Billing v3 is not supported."));
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_ERROR,
                            "RemoteException while setting up in-app billing."));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After a disconnect, purchase launches report billing unavailable.
                mService = null;
            }
        };

        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Setting the package restricts the bind to the Play Store's own service.
        serviceIntent.setPackage("com.android.vending");
        // A refused bind answers the listener synchronously and forgets the connection, so dispose
        // does not unbind it.
        if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
            mServiceConn = null;
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, UNAVAILABLE));
        }
    }

    /**
     * Reads the owned in-app items, page by page, into an Inventory.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        // The listener always receives this inventory, even if a later page fails, in which case
        // it holds only the pages read before the failure.
        final Inventory inv = new Inventory();
        IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
        try {
            String continueToken = null;
            // Each page may carry a continuation token, which the next request passes back; a null
            // or empty token ends the loop. Example: a page of two items with a token, then a page
            // of one without, gives three purchases.
            do {
                Bundle owned = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, continueToken);
                int response = owned.getInt(RESPONSE_CODE);
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    result = new IabResult(response, "Error refreshing inventory (querying owned items).");
                    break;
                }
                ArrayList<String> purchaseDataList = owned.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
                ArrayList<String> signatureList = owned.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
                // The data and signature lists are read as parallel lists, matched by index.
                for (int i = 0; i < purchaseDataList.size(); i++) {
                    // Inventory keys by product id, so a second purchase with the same id replaces
                    // the first.
                    inv.addPurchase(new Purchase(purchaseDataList.get(i), signatureList.get(i)));
                }
                continueToken = owned.getString(INAPP_CONTINUATION_TOKEN);
            } while (!TextUtils.isEmpty(continueToken));
        } catch (RemoteException | JSONException e) {
            // A remote failure or purchase data that cannot be parsed becomes the error code, with
            // the exception in the message.
            result = new IabResult(BILLING_RESPONSE_RESULT_ERROR, "Error refreshing inventory: " + e);
        }

        final IabResult queryResult = result;
        // Posted even when already on the main thread, so the listener runs only after this call
        // returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryInventoryFinished(queryResult, inv);
            }
        });
    }

    /**
     * Asks for the buy intent and starts it under requestCode; a refusal is answered at once.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        // Without a connected service the listener is answered at once and nothing is stored, so
        // handleActivityResult will not claim a later result.
        if (mService == null) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, UNAVAILABLE), null);
            return;
        }
        try {
            logDebug("Constructing buy intent for " + sku);
            Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
            int response = buyIntentBundle.getInt(RESPONSE_CODE);
            // A refusal is answered with the service's own code, and nothing is stored.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Stored before the buy screen starts, so its result, which arrives later, can be
            // matched.
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            // The empty fill-in intent and zero flags start the buy screen's intent as the service
            // gave it.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (RemoteException | IntentSender.SendIntentException e) {
            // Cleared so a failed start leaves no flow waiting; the stored request code remains
            // but is ignored without a listener.
            mPurchaseListener = null;
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ERROR,
                    "Failed to start the purchase: " + e), null);
        }
    }

    /**
     * Claims only the result of the purchase flow in progress, by its request code.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false tells the caller the result belongs elsewhere. A result with a matching
        // code is also declined when no flow waits.
        if (requestCode != mRequestCode || mPurchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        // Cleared before calling out, so each flow is answered once and a repeated result with the
        // same code is declined.
        mPurchaseListener = null;

        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ERROR, "Null data in IAB result"), null);
            return true;
        }
        // A missing response code counts as OK, so the activity's result code decides the outcome.
        int response = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        String signature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
        logDebug("Purchase result: " + resultCode + ", response " + response);

        // Example: RESULT_OK with code 0 and both strings present is a success. RESULT_CANCELED is
        // a user cancel whatever the code. Any other case with code 0 becomes the error code,
        // while a non-zero code n is reported as n.
        if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null || signature == null) {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ERROR,
                        "IAB returned null purchase data or signature"), null);
                return true;
            }
            try {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"),
                        new Purchase(purchaseData, signature));
            } catch (JSONException e) {
                // Reached when the purchase data is not JSON or lacks productId or purchaseToken.
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ERROR,
                        "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(response == BILLING_RESPONSE_RESULT_OK
                    ? BILLING_RESPONSE_RESULT_ERROR : response, "Problem purchasing item."), null);
        }
        return true;
    }

    /**
     * Gives the purchase back to the store by its token, so that it can be bought again.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        IabResult result;
        try {
            // The token identifies the purchase to the service, and the product id is used only in
            // the message. A non-zero answer is passed on as the result code.
            int response = mService.consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getToken());
            result = new IabResult(response, (response == BILLING_RESPONSE_RESULT_OK
                    ? "Successful consume of sku " : "Error consuming sku ") + purchase.getSku());
        } catch (RemoteException e) {
            result = new IabResult(BILLING_RESPONSE_RESULT_ERROR, "Remote exception while consuming " + purchase.getSku());
        }

        final IabResult consumeResult = result;
        // As with the query, the listener is posted to the main looper and runs after this method
        // returns.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeFinished(purchase, consumeResult);
            }
        });
    }

    /**
     * Unbinds only if the bind succeeded, then drops the service and any waiting purchase
     * listener. After this, a later activity result is declined and purchase launches report
     * unavailable. A second call only clears the fields again.
     */
    public void dispose() {
        logDebug("Disposing.");
        if (mServiceConn != null) {
            mContext.unbindService(mServiceConn);
        }
        mServiceConn = null;
        mService = null;
        mPurchaseListener = null;
    }

    /**
     * Logs only after enableDebugLogging(true).
     */
    private void logDebug(String msg) {
        if (mDebugLog) {
            Log.d(tag, msg);
        }
    }
}
