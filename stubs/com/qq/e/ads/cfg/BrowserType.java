// Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: plain, it loads no ad.
package com.qq.e.ads.cfg;

public enum BrowserType {
    Default, Inner, Sys
}
