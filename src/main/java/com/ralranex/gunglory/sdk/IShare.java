package com.ralranex.gunglory.sdk;

/**
 *
 * 分享接口
 *
 */

public interface IShare {
    // 图片分享
    void image(String imagePath, boolean isSession);
}
