package com.ralranex.gunglory.sdk;

/**
 *
 * 支付接口
 *
 */

public interface IPurchase {
    // 购买
    void purchase(String order, String payload);
}
