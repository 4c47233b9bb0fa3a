// Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: plain, it loads no ad.
package com.qq.e.comm.util;

public class AdError {
    /** The code and text the stand-in reports for every load: nothing to fill. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** Hands the no-ad error to the caller asynchronously on the main looper, as the SDK would. */
    public static void postNoAd(final Callback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onNoAd(new AdError(NO_AD, "no ad")));
    }

    public interface Callback {
        void onNoAd(AdError error);
    }
}
