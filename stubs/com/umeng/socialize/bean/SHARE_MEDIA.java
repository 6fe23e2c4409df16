// Stand-in for the Umeng share SDK (not served by Maven Central): the share and sign-in platforms the app names.
package com.umeng.socialize.bean;

/**
 * The real SHARE_MEDIA lists many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
