// Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: plain, it loads no ad.
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
