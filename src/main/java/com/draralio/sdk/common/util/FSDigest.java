package com.draralio.sdk.common.util;

import java.security.MessageDigest;

public class FSDigest {
    /** Lower-case hex MD5 of the UTF-8 bytes; "" when the input is null. */
    public static String md5(String text) {
        if (text == null) return "";
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
