/*
 * Supplies what the news client needs to protect and decode its traffic: a shared key read from
 * settings, an AES key derived from a passphrase setting, encryption of a message under such a
 * key, and backslash unescaping of server text. generateKey returns the Base64 form that
 * encryptMsg decodes as its key argument, so the two fit together.
 */
package com.ixlevex.quitaddiction.news;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The shared secret and cipher used to send the account id to the server, and the unescaping of
 * the server's texts. secretKey and the cipher passphrase are settings in news.properties.
 */
public class SecurityKey {

    /**
     * Read once, when the class is first loaded, so later changes aren't seen. It is null if the
     * setting is missing.
     */
    public static String secretKey = RetrofitClientInstance.getSetting("news.secret_key");

    /**
     * An AES-128 key (Base64) derived by SHA-256 from the passphrase setting news.cipher_key.
     */
    public static String generateKey() throws GeneralSecurityException {
        // If news.cipher_key is missing, getSetting returns null and getBytes throws
        // NullPointerException.
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest(RetrofitClientInstance.getSetting("news.cipher_key").getBytes(StandardCharsets.UTF_8));
        // Keeps the first 16 of the 32 digest bytes, the 128-bit length AES takes. NO_WRAP keeps
        // line breaks out of the Base64.
        return Base64.encodeToString(Arrays.copyOf(hash, 16), Base64.NO_WRAP);
    }

    /**
     * AES/CBC/PKCS5Padding with a random IV; returns Base64 of the IV followed by the cipher text.
     */
    public static String encryptMsg(String message, String key) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        // A fresh IV on each call makes the same message encrypt differently every time; the
        // receiver takes the IV from the first 16 bytes.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key must decode to 16, 24 or 32 bytes, or init throws InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
        // For a 5-byte message, PKCS5 pads to 16 bytes, so out holds 16 + 16 = 32 bytes and the
        // Base64 string is 44 characters.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * The server sends texts escaped with backslashes (\\ \' \" \n \r); this gives the text to
     * show. Null stays null.
     */
    public static String getEscapeString(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A lone backslash at the very end has nothing after it and is kept as is.
            if (c == '\\' && i + 1 < text.length()) {
                char next = text.charAt(++i);
                if (next == 'n') {
                    builder.append('\n');
                } else if (next == 'r') {
                    builder.append('\r');
                } else {
                    // Any other escaped character loses only its backslash, so "\t" becomes "t",
                    // not a tab.
                    builder.append(next);
                }
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
