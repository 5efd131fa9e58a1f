/*
 * XORs each character of the message with the salt, repeating the salt as needed, and wraps the
 * result in Base64. decrypt undoes encrypt when given the same salt.
 */
package com.prinolix.live.ibs.app.utils;

import android.support.annotation.NonNull;
import android.util.Base64;

/**
 * XOR obfuscation with a salt, wrapped in Base64.
 */
public class Encryption {
    @NonNull
    public static String decrypt(@NonNull String message, @NonNull String salt) {
        return xor(new String(Base64.decode(message, Base64.DEFAULT)), salt);
    }

    @NonNull
    public static String encrypt(@NonNull String message, @NonNull String salt) {
        return new String(Base64.encode(xor(message, salt).getBytes(), Base64.DEFAULT));
    }

    @NonNull
    private static String xor(@NonNull String message, @NonNull String salt) {
        char[] m = message.toCharArray();//message
        int ml = m.length;
        char[] s = salt.toCharArray();//salt
        int sl = s.length;
        char[] res = new char[ml];
        for (int i = 0; i < ml; i++) {
            // A non-empty message needs a non-empty salt, because i % 0 throws
            // ArithmeticException.
            res[i] = (char) (m[i] ^ s[i % sl]);
        }
        return new String(res);
    }
}
