// Stand-in for the Baidu mobads ad SDK, which no registry serves: plain, it loads no ad.
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    public static void setAppSid(Context context, String sid) {
    }
}
