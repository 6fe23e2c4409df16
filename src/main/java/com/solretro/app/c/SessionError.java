package com.solretro.app.c;

//用户会话错误
public enum SessionError {

    /**
     * token失效
     */
    TOKENERR,

    /**
     * 异地登录
     */
    REMOTE_LOGIN,
}
