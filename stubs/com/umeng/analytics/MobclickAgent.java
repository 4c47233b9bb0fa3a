// Stand-in for the Umeng analytics SDK, which no registry serves: plain, it records nothing.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onKillProcess(Context context) {
    }
}
