/*
 * Encrypts strings to Base64 text and back with AES/ECB/PKCS5Padding, using a 128-bit key
 * stretched from the caller's password by PBKDF2. encrypt runs the password through deriveKey,
 * encrypts the UTF-8 bytes with aesEncrypt and Base64-encodes the result with Android's DEFAULT
 * flags. decrypt reverses these steps with the same derivation, so both sides must pass the same
 * password. The class keeps no mutable state, and its hex helpers convert between byte arrays and
 * uppercase hex text.
 */
package com.obsavio.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密,
 * 加密后再 BASE64获得密文
 * <p/>
 */
public class AesKeyCipher {
    /**
     * Uppercase hex digits, indexed by nibble value 0 to 15.
     */
    private static final String HEX_DIGITS = "0123456789ABCDEF";
    private static final byte[] KEY_SALT = "AesKeyCipher".getBytes();

    public AesKeyCipher() {
    }

    private static String deriveKeyHex(String private_key) {
        return bytesToHex(private_key.getBytes());
    }

    private static void appendHexPair(StringBuffer hexString, byte b) {
        // The high nibble (b & 240) >> 4 and the low nibble b & 15 each index the digit string, so
        // (byte) 0xAF gives 'A' then 'F'. Masking first stops a negative byte from giving a
        // negative index.
        hexString.append("0123456789ABCDEF".charAt((b & 240) >> 4)).append("0123456789ABCDEF".charAt(b & 15));
    }

    /**
     * A 128-bit key from the password by PBKDF2, the same on every device and provider. The message
     * holds only the ciphertext, so the salt is fixed.
     */
    private static byte[] deriveKey(byte[] private_key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // The password bytes are decoded back to chars with the platform charset, then hashed
        // 10000 times with the class salt. getEncoded returns the 16 raw key bytes.
        PBEKeySpec spec = new PBEKeySpec(new String(private_key).toCharArray(), KEY_SALT, 10000, 128);
        byte[] raw = factory.generateSecret(spec).getEncoded();
        return raw;
    }

    private static byte[] aesEncrypt(byte[] private_key, byte[] clear_bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(private_key, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear_bytes);
        return encrypted;
    }

    private static byte[] aesDecrypt(byte[] private_key, byte[] encrypted_bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(private_key, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted_bytes);
        return decrypted;
    }

    private static byte[] hexToBytes(String hex) {
        // len rounds down, so an odd-length string loses its last character: "0A1" yields one
        // byte, 0x0A. byteValue wraps values above 127, so "FF" becomes -1, and a non-hex pair
        // throws NumberFormatException.
        int len = hex.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; ++i) {
            result[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return result;
    }

    private static String hexToString(String hex) {
        return new String(hexToBytes(hex));
    }

    private static String bytesToHex(byte[] bytes) {
        String result = "";
        // A null array yields "" instead of throwing, and an empty array also yields "".
        if (bytes != null) {
            StringBuffer hexString = new StringBuffer(bytes.length * 2);
            for (int ii = 0; ii < bytes.length; ++ii) {
                appendHexPair(hexString, bytes[ii]);
            }
            result = hexString.toString();
        }
        return result;
    }

    //下面是暴露出来使用的方法
    public static String encrypt(String key, String data) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String mData = "";
        /** data为要加密的数据  */
        byte[] datas = aesEncrypt(deriveKey(key.getBytes()), data.getBytes("utf-8"));
        // DEFAULT wraps the text every 76 characters and ends it with a newline. decrypt decodes
        // with the same flag, which accepts that form.
        mData = android.util.Base64.encodeToString(datas, android.util.Base64.DEFAULT);
        return mData;
    }

    public static String decrypt(String key, String encryData) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String mData = null;
        // A wrong password usually fails here as BadPaddingException from doFinal, before any
        // plaintext is built.
        byte[] datas = aesDecrypt(deriveKey(key.getBytes()), android.util.Base64.decode(encryData.getBytes("utf-8"), android.util.Base64.DEFAULT));
        mData = new String(datas);
        return mData;
    }
}
