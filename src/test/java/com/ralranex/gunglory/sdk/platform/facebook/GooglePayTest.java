/*
 * Checks the game's Google Play purchase flow through PurchaseLink and the union SDK's result
 * handling. Tests that need a purchase to succeed put a PayingBillingService into billing before
 * start. In unpaidPurchaseFails the default service answers response 6. owned() reads the
 * unconsumed products straight from billing, which is how the tests see consumption.
 */
package com.ralranex.gunglory.sdk.platform.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralranex.gunglory.GameTest;
import com.ralranex.gunglory.PayingBillingService;
import com.ralranex.gunglory.sdk.IUnionSdk;
import com.ralranex.gunglory.unity.PurchaseLink;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class GooglePayTest extends GameTest {
    /**
     * Purchases are kept per package, so this must be the name that the game bills under.
     */
    private static final String PACKAGE = "com.ralranex.gunglory";

    private List<String> owned() {
        return billing.getPurchases(3, PACKAGE, "inapp", null).getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
    }

    @Test
    public void setupTellsUnityWhetherItCanBuy() throws Exception {
        start(false);
        // messages() keeps what both starts sent: the failed setup's line comes first, and the
        // second setup's line is at index 1.
        assertEquals(List.of("AGameCore.AndroidIsCanBuy: Billing service unavailable on device."), messages());
        start(true);
        assertEquals("AGameCore.AndroidIsCanBuy: yesido", messages().get(1));
    }

    @Test
    public void ownedPurchasesOfTheSixProductsAreConsumedAfterSetup() throws Exception {
        billing = new PayingBillingService(RuntimeEnvironment.getApplication());
        billing.getBuyIntent(3, PACKAGE, "com.ralranex.gungoly.02", "inapp", "p");
        billing.getBuyIntent(3, PACKAGE, "com.ralranex.gungoly.06", "inapp", "p");
        billing.getBuyIntent(3, PACKAGE, "com.ralranex.gungoly.07", "inapp", "p");
        // Bought before setup: 02 and 06 are among the six products that setup consumes and 07 is
        // not, so only 07 is left.
        start(true);
        assertEquals(List.of("com.ralranex.gungoly.07"), owned());
    }

    @Test
    public void unpaidPurchaseFails() throws Exception {
        start(true);
        PurchaseLink.Purchase("com.ralranex.gungoly.01", "user-7");
        assertEquals("AGameCore.BuyFail_Android: Error purchasing: Unable to buy item (response 6)",
                lastMessage());
        assertTrue(owned().isEmpty());
    }

    /** Starts a paid purchase of the product and gives the request code of its screen. */
    private int startPaidPurchase(String sku) throws Exception {
        // Set before start so that the game's setup uses the paying service.
        billing = new PayingBillingService(RuntimeEnvironment.getApplication());
        start(true);
        PurchaseLink.Purchase(sku, "user-7");
        // The buy intent's PendingIntent is sent for result, and its request code is the one the
        // result must carry.
        return shadowOf(activity).getLastIntentSenderRequest().requestCode;
    }

    @Test
    public void paidPurchaseSendsReceiptThenIsConsumed() throws Exception {
        int requestCode = startPaidPurchase("com.ralranex.gungoly.03");
        assertEquals(List.of("com.ralranex.gungoly.03"), owned());
        // The buy intent's screen, started for result, carries the answer that it would give.
        Intent answer = shadowOf(activity).getNextStartedActivity();

        // A result for any other request code does not belong to the purchase and is refused.
        assertFalse(IUnionSdk.Builder.getUnionSdk().handleResult(requestCode + 1, Activity.RESULT_OK, answer));
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, answer);
        idle();
        String data = answer.getStringExtra("INAPP_PURCHASE_DATA");
        assertTrue(data.contains("\"developerPayload\":\"user-7\""));
        // The receipt joins the purchase data, gunglory_lingze and the signature with nothing
        // between them; once it is sent, the purchase has been consumed.
        assertEquals("AGameCore.BuyReceipt_Android: " + data + "gunglory_lingze" + answer.getStringExtra("INAPP_DATA_SIGNATURE"),
                lastMessage());
        assertTrue(owned().isEmpty());
    }

    @Test
    public void purchaseCancelledByUserFails() throws Exception {
        int requestCode = startPaidPurchase("com.ralranex.gungoly.04");
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_CANCELED,
                new Intent().putExtra("RESPONSE_CODE", 1));
        assertEquals("AGameCore.BuyFail_Android: Error purchasing: User canceled. (response 1)",
                lastMessage());
    }

    @Test
    public void purchaseAfterDestroyOnlyLogs() throws Exception {
        start(true);
        int sent = messages().size();
        // After destroy, a purchase sends Unity nothing and leaves only a log line under
        // IGooglePayImpl.
        controller.pause().stop().destroy();
        PurchaseLink.Purchase("com.ralranex.gungoly.01", "user-7");
        assertEquals(sent, messages().size());
        assertEquals("IabHelper未初始化或初始化失败!!!", ShadowLog.getLogsForTag("IGooglePayImpl").get(
                ShadowLog.getLogsForTag("IGooglePayImpl").size() - 1).msg);
    }
}
