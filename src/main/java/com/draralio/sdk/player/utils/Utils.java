package com.draralio.sdk.player.utils;

public class Utils {
    /**
     * The largest size of the video's aspect ratio that fits the container: {width, height}.
     */
    public static int[] getFinalSize(int videoWidth, int videoHeight, int containerWidth, int containerHeight) {
        if (videoWidth <= 0 || videoHeight <= 0 || containerWidth <= 0 || containerHeight <= 0) {
            return new int[]{containerWidth, containerHeight};
        }
        if ((long) videoWidth * containerHeight > (long) videoHeight * containerWidth) {
            return new int[]{containerWidth, (int) ((long) containerWidth * videoHeight / videoWidth)};
        }
        return new int[]{(int) ((long) containerHeight * videoWidth / videoHeight), containerHeight};
    }
}
