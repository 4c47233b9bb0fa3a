// Stand-in for the Umeng share SDK, which no registry serves: plain, a share ends in the listener's error callback.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
