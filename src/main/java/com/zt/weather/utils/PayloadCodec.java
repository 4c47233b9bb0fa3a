/*
 * Reversible byte transform. encode picks a random repeating key and XORs the payload with it. It
 * then writes a header byte, some filler bytes, the key rotated left by 3 bits, and the masked
 * body. decode reads the header to locate the key, rotates it right by 3 to restore it, and XORs
 * the body again. decodeString runs decode and reads the result as GBK text, returning null on any
 * exception.
 */
package com.zt.weather.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.charset.Charset;

public class PayloadCodec {

    private static PayloadCodec instance;

    private PayloadCodec() {
    }

    /**
     * The key repeats cyclically: with a 3-byte key and 7 input bytes, positions use key indices
     * 0,1,2,0,1,2,0. Because XOR is its own inverse, the same mask both applies and removes it. An
     * empty key with non-empty input throws on key[0].
     */
    private byte[] xorMask(byte[] key, byte[] src) {

        int srcLength = src.length;
        int keyLength = key.length;
        byte[] result = new byte[srcLength];

        int k = 0;
        for (int i = 0; i < srcLength; i++) {
            result[i] = (byte) ((src[i] & 0xFF) ^ (key[k] & 0xFF));
            k++;

            if (k == keyLength) {
                k = 0;
            }
        }

        return result;
    }

    /**
     * An 8-bit rotation: masking with 0xFF first avoids sign extension, and the byte cast drops
     * the bits shifted past bit 7. Example: 0x01 becomes 0x20.
     */
    private byte[] rotateRight3(byte[] key) {
        int keyLength = key.length;
        byte[] result = new byte[keyLength];
        for (int i = 0; i < keyLength; i++) {
            result[i] = (byte) (((key[i] & 0xFF) >> 3) | ((key[i] & 0xFF) << 5));
        }

        return result;
    }

    private byte[] xorMaskPayload(byte[] key, byte[] src) {
        int srcLength = src.length;
        int keyLength = key.length;
        byte[] result = new byte[srcLength];

        int k = 0;
        for (int i = 0; i < srcLength; i++) {
            result[i] = (byte) ((src[i] & 0xFF) ^ (key[k] & 0xFF));
            k++;

            if (k == keyLength) {
                k = 0;
            }
        }

        return result;
    }

    /**
     * The inverse of rotateRight3: 0x20 gives 0x20>>5 = 1 and 0x20<<3 = 0x100, which the cast
     * truncates to 0, so the result is 0x01.
     */
    private byte[] rotateLeft3(byte[] key) {
        int keyLength = key.length;
        byte[] result = new byte[keyLength];
        for (int i = 0; i < keyLength; i++) {
            result[i] = (byte) (((key[i] & 0xFF) >> 5) | ((key[i] & 0xFF) << 3));
        }

        return result;
    }

    private byte[] randomBytes(int count) {
        byte bytes[] = new byte[count];
        for (int i = 0; i < bytes.length; i++) {
            // Math.random() is below 1, so each byte lies in 0 to 254.
            bytes[i] = (byte) (Math.random() * 255);
        }
        return bytes;
    }

    public static String decodeString(byte[] arrays) {
        try {
            byte[] buf = PayloadCodec.getInstance().decode(arrays);
            return new String(buf, Charset.forName("gbk"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lazily created and not synchronized; the instance holds no fields, so a duplicate created by
     * a race behaves identically.
     */
    public static PayloadCodec getInstance() {
        if (instance == null) {
            instance = new PayloadCodec();
        }
        return instance;
    }

    /**
     * The header's low nibble is the key length and its high nibble is the filler count. Example:
     * header 0x35 means 3 filler bytes, a 5-byte key at indices 4 to 8, and the body from index 9.
     * An empty array or an inconsistent header throws, which decodeString catches.
     */
    public byte[] decode(byte[] payload) {
        int premag = payload[0] & 0xFF;
        int keyCount = premag & 0xF;
        int premagCount = premag >> 4;
        int keyIndex = premagCount + 1;
        byte[] key = new byte[keyCount];
        System.arraycopy(payload, keyIndex, key, 0, keyCount);
        byte[] body = new byte[payload.length - keyIndex - keyCount];
        System.arraycopy(payload, keyIndex + keyCount, body, 0, body.length);
        return xorMask(rotateRight3(key), body);
    }

    public byte[] encode(byte[] payload) {
        // Filler count is 0 to 14 and key length is 3 to 14, so both fit in one nibble of the
        // header.
        int premagCount = (int) (Math.random() * 15);
        int keyCount = (int) (Math.random() * 12) + 3;
        byte[] keys = randomBytes(keyCount);
        int premag = keyCount | premagCount << 4;
        byte[] xorMask = xorMaskPayload(keys, payload);
        byte[] rotateLeft = rotateLeft3(keys);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        byte[] result = null;
        try {
            dos.writeByte(premag);
            if (premagCount > 0) {
                byte[] premags = new byte[premagCount];
                // The first filler byte is 8 and the rest are 0; decode skips filler purely by its
                // count.
                premags[0] = 8;
                dos.write(premags);
            }
            dos.write(rotateLeft);
            dos.write(xorMask);
            // DataOutputStream passes writes straight to the byte stream without buffering, so
            // reading the array before flush already sees every byte.
            result = baos.toByteArray();
            dos.flush();
            dos.close();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
