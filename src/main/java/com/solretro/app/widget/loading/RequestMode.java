package com.solretro.app.widget.loading;

/**
 * Whether a request shows the view's loading indicator while it runs.
 */
public enum RequestMode {

    /**
     * 不显示加载
     */
    NO,

    /**
     * 请求时显示加载
     */
    Always,
}
