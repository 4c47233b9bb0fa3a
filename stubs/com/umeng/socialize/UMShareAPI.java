// Stand-in for the Umeng share SDK, which no registry serves: plain, a share ends in the listener's error callback.
package com.umeng.socialize;

import android.content.Context;
import android.os.Bundle;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
