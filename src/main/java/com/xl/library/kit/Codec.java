/*
 * Holds string encryption helpers; AESEncode turns plain text into Base64 cipher text using a key
 * derived from a string.
 */
package com.xl.library.kit;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Codec {

    /**
     * AES/ECB/PKCS5Padding; the key's UTF-8 bytes are cut or zero-padded to 16, the result is
     * Base64 without line breaks.
     */
    public static class AES {
        private static final Charset UTF8 = Charset.forName("UTF-8");

        public static String AESEncode(String key, String plain) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                // Arrays.copyOf always yields 16 bytes: a 20-byte key loses its last 4 bytes, and
                // a 5-byte key gets 11 zero bytes.
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(UTF8), 16), "AES"));
                return Base64.encodeToString(cipher.doFinal(plain.getBytes(UTF8)), Base64.NO_WRAP);
            } catch (Exception e) {
                // Any failure, including a null key or null text, is rethrown unchecked, so
                // callers need no try block.
                throw new IllegalStateException("AES encode failed", e);
            }
        }
    }
}
