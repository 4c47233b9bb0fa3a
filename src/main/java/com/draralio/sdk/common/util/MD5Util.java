/*
 * Delegates to FSDigest.md5, so null gives "" and the output is lower-case hex.
 */
package com.draralio.sdk.common.util;

public class MD5Util {
    public static String getMD5(String text) {
        return FSDigest.md5(text);
    }
}
