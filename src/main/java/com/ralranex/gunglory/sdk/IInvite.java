package com.ralranex.gunglory.sdk;

/**
 *
 * 邀请接口
 *
 */

public interface IInvite {
    // 邀请
    void invite();
}
