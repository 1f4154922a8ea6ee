package com.ralranex.gunglory.sdk;

import android.content.Intent;

/**
 *
 * 周期接口
 *
 */

public interface ICycle {

    // 开始时调用
    void onStart();

    // 重启时调用
    void onRestart();

    // 可见时调用
    void onResume();

    // 暂停时调用
    void onPause();

    // 停止时调用
    void onStop();

    // 按返回键时调用
    void onBackPressed();

    // 销毁时调用
    void onDestroy();

    // 唤醒时调用
    void onNewIntent(Intent intent);

    // 处理结果时调用
    boolean handleResult(int requestCode, int resultCode, Intent data);
}
