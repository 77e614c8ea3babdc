/*
 * Returns the MD5 or SHA-1 digest of a string's UTF-8 bytes as lowercase hexadecimal.
 */
package com.valnoza.tool.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要：小写十六进制
 */
public class MDUtil {

    public enum TYPE {
        MD5, SHA1
    }

    public static String digest(TYPE type, String text) {
        try {
            // Any type other than MD5, including null, selects SHA-1.
            byte[] bytes = MessageDigest.getInstance(type == TYPE.MD5 ? "MD5" : "SHA-1")
                    .digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Each byte gives exactly two hex digits, negative bytes included. MD5 yields 32
                // characters and SHA-1 yields 40.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to support both algorithms, so this is not expected in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same as digest.
     */
    public static String a(TYPE type, String text) {
        return digest(type, text);
    }
}
