/*
 * Encrypts and decrypts strings with AES/ECB/PKCS5Padding and carries the ciphertext as Base64
 * text through the MINA codec. Each call builds its own key and Cipher, so encrypt and decrypt
 * share no state. Any failure is printed, logged and rethrown as IllegalStateException.
 */
package com.obsavio.utils;

import com.ocean.util.LogUtils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.mina.util.Base64;

public class AesHelper {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String key, String cleartext) {
        byte[] encryptedText = null;
        try {

            Key secretKey = buildKey(key);
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] cleartextBytes = cleartext.getBytes("utf-8");
            encryptedText = cipher.doFinal(cleartextBytes);

        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e("AES_Encrypt Exception: " + ex);
            throw new IllegalStateException("AES encryption failed", ex);
        }
        return new String(org.apache.mina.util.Base64.encodeBase64(encryptedText));
    }

    private static Key buildKey(String key) {
        Key secretKey = null;
        try {
            // The key string's default-charset bytes become the AES key unchanged, so they must be
            // 16, 24 or 32 bytes long or cipher.init rejects the key.
            secretKey = new SecretKeySpec(key.getBytes(), "AES");
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        return secretKey;
    }

    public static String decrypt(String key, String encrypted) {
        byte[] cleartext = null;
        try {
            Key secretKey = buildKey(key);
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encryptedBytes = encrypted.getBytes("utf-8");
            cleartext = cipher.doFinal(org.apache.mina.util.Base64.decodeBase64(encryptedBytes));
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e("AES_Decrypt Exception: " + ex);
            throw new IllegalStateException("AES decryption failed", ex);
        }
        // trim removes leading and trailing whitespace and control characters, so a plaintext that
        // ends in spaces comes back shorter than it went in.
        return new String(cleartext).trim();
    }
}
