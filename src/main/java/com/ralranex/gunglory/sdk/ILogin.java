package com.ralranex.gunglory.sdk;

/**
 *
 * 登陆接口
 *
 */

public interface ILogin {
    // 渠道ID
    String getChannelId();
    // 游戏ID
    String getGameId();
    // 支持退出
    boolean isSupportQuit();

    // 显示窗口
    void showWindow();

    // 隐藏窗口
    void hideWindow();

    // 登录
    void login();

    // 登出
    void logout();

    // 是否已登录
    boolean isLogin();

    // 退出
    void quit();

    // 绑定
    void bindAccount();

    // 上传角色信息
    void sendRoleInfo(String action, String info);

    // 断点信息
    void breakpoint(String type, String ex);
}
