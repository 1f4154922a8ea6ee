/*
 * Runs Google Play in-app billing through IabHelper and reports setup and purchase results to the
 * Unity game object AGameCore. The constructor starts setup asynchronously. On success it tells
 * Unity that buying is possible and queries owned items, consuming any of six fixed product ids
 * still held. A purchase result arrives only after the activity passes it to handleResult. A
 * successful buy is sent to Unity as JSON plus signature and then consumed. onDestroy disposes the
 * helper and sets it to null.
 */
package com.ralranex.gunglory.sdk.platform.facebook;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ralranex.gunglory.sdk.ICycle;
import com.ralranex.gunglory.sdk.IPurchase;
import com.ralranex.gunglory.sdk.platform.facebook.inapp.IabHelper;
import com.ralranex.gunglory.sdk.platform.facebook.inapp.IabResult;
import com.ralranex.gunglory.sdk.platform.facebook.inapp.Inventory;
import com.ralranex.gunglory.sdk.platform.facebook.inapp.Purchase;
import com.unity3d.player.UnityPlayer;

import java.util.List;

/**
 *
 * Google支付接口实现
 *
 */

public class IGooglePayImpl implements ICycle, IPurchase {
    private static String tag = "IGooglePayImpl";

    private Activity mActivity;
    /**
     * Request code passed to launchPurchaseFlow; its value is used nowhere else here.
     */
    private int mResultCode = 19881110;
    /**
     * Set to null by onDestroy. The query listener, the purchase listener, purchase and
     * handleResult all check for null before using it.
     */
    private IabHelper mIabHelper;
    private IabHelper.QueryInventoryFinishedListener mQueryInventoryFinishedListener =
            new IabHelper.QueryInventoryFinishedListener() {
                @Override
                public void onQueryInventoryFinished(IabResult result, Inventory inv) {
                    // Once onDestroy has disposed the helper, the callback ends before any consume
                    // call.
                    if (mIabHelper == null) return;

                    if(result.isFailure()){
                        Log.d(tag, "查询失败:" + result.getResponse() + "," + result.getMessage());
                    }
                    else{
                        // 消费未完成的商品
                        Purchase purchase = null;

                        // Each of the six fixed product ids is looked up, and any owned purchase
                        // is consumed so that it can be bought again. The outcome is only logged.
                        purchase = inv.getPurchase("com.ralranex.gungoly.01");
                        if (purchase != null) {
                            mIabHelper.consumeAsync(purchase, mOnConsumeFinishedListener);
                        }

                        purchase = inv.getPurchase("com.ralranex.gungoly.02");
                        if (purchase != null) {
                            mIabHelper.consumeAsync(purchase, mOnConsumeFinishedListener);
                        }

                        purchase = inv.getPurchase("com.ralranex.gungoly.03");
                        if (purchase != null) {
                            mIabHelper.consumeAsync(purchase, mOnConsumeFinishedListener);
                        }

                        purchase = inv.getPurchase("com.ralranex.gungoly.04");
                        if (purchase != null) {
                            mIabHelper.consumeAsync(purchase, mOnConsumeFinishedListener);
                        }

                        purchase = inv.getPurchase("com.ralranex.gungoly.05");
                        if (purchase != null) {
                            mIabHelper.consumeAsync(purchase, mOnConsumeFinishedListener);
                        }

                        purchase = inv.getPurchase("com.ralranex.gungoly.06");
                        if (purchase != null) {
                            mIabHelper.consumeAsync(purchase, mOnConsumeFinishedListener);
                        }
                    }
                }
            };
    private IabHelper.OnIabPurchaseFinishedListener mOnIabPurchaseFinishedListener =
            new IabHelper.OnIabPurchaseFinishedListener() {
                @Override
                public void onIabPurchaseFinished(IabResult result, Purchase info) {
                    // Every failure path notifies Unity through BuyFail_Android; when the helper
                    // is gone, the message carries no result details.
                    if (mIabHelper == null) {
                        UnityPlayer.UnitySendMessage("AGameCore", "BuyFail_Android", "Error purchasing");
                        return;
                    }
                    if (result.isFailure()) {
                        UnityPlayer.UnitySendMessage("AGameCore", "BuyFail_Android", "Error purchasing: " + result);
                        return;
                    }
                    if(result.isSuccess())
                    {
                        // The receipt is the original purchase JSON and the signature joined by a
                        // fixed literal separator. Unity gets it before consumption starts, and a
                        // failed consume is only logged.
                        UnityPlayer.UnitySendMessage("AGameCore","BuyReceipt_Android",info.getOriginalJson() + "gunglory_lingze" + info.getSignature());
                        mIabHelper.consumeAsync(info, mOnConsumeFinishedListener);
                    }
                }
            };
    /**
     * Logs each purchase with the result at the same index. results must have at least as many
     * entries as purchases, or get(i) throws.
     */
    private IabHelper.OnConsumeMultiFinishedListener mOnConsumeMultiFinishedListener =
            new IabHelper.OnConsumeMultiFinishedListener() {
                @Override
                public void onConsumeMultiFinished(List<Purchase> purchases,
                                                   List<IabResult> results) {
                    for(int i=0;i<purchases.size();i++)
                    {
                        if(results.get(i).isSuccess())
                            Log.d(tag, "消费成功:"+purchases.get(i).getOriginalJson());
                        else{
                            Log.d(tag, "消费失败:"+results.get(i).getResponse()+","+results.get(i).getMessage() + ":" + purchases.get(i).getOriginalJson());
                        }
                    }
                }
            };
    /**
     * Shared by the inventory query and the purchase flow; outcomes are only logged.
     */
    private IabHelper.OnConsumeFinishedListener mOnConsumeFinishedListener =
            new IabHelper.OnConsumeFinishedListener() {
                @Override
                public void onConsumeFinished(Purchase purchase, IabResult result) {
                    if(result.isSuccess()){
                        Log.d(tag, "消费成功:"+purchase.getOriginalJson());
                    }
                    else{
                        Log.d(tag, "消费失败:"+result.getResponse()+","+result.getMessage() + ":" + purchase.getOriginalJson());
                    }
                }
            };

    /**
     * Setup is asynchronous. Until it succeeds, AndroidIsCanBuy has not been sent and the
     * inventory has not been queried.
     */
    public IGooglePayImpl(Activity activity) {
        mActivity = activity;

        mIabHelper = new IabHelper(mActivity.getApplicationContext());

        mIabHelper.enableDebugLogging(true);

        // Initialize Purchase SDK
        mIabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {

                // On success Unity receives a fixed literal; on failure it receives the setup
                // error message instead.
                if(result.isSuccess()) {
                    UnityPlayer.UnitySendMessage("AGameCore","AndroidIsCanBuy","yesido");
                    mIabHelper.queryInventoryAsync(mQueryInventoryFinishedListener);
                }
                else{
                    UnityPlayer.UnitySendMessage("AGameCore","AndroidIsCanBuy",result.getMessage());
                    Log.d(tag,"初始化失败:"+result.getResponse()+","+result.getMessage());
                }
            }
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Disposes the helper only once; a second call finds null and does nothing.
     */
    @Override
    public void onDestroy() {
        if (mIabHelper != null) {
            mIabHelper.dispose();
            mIabHelper = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        // Returns false after onDestroy. Otherwise the helper decides whether the result came from
        // its purchase flow.
        return mIabHelper != null && mIabHelper.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Without a helper only a log line is written, and Unity gets no BuyFail message.
     */
    @Override
    public void purchase(String order, String payload) {
        if (mIabHelper != null) {
            mIabHelper.launchPurchaseFlow(mActivity, order, mResultCode,
                    mOnIabPurchaseFinishedListener, payload);
        }
        else {
            Log.d(tag, "IabHelper未初始化或初始化失败!!!");
        }
    }
}
