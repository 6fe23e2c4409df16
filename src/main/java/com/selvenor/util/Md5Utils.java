/*
 * Computes MD5 digests as 32-character lowercase hex strings, either of a string or of a file's
 * bytes. It returns an empty string when there is nothing to hash or hashing fails. Both methods
 * use the same byte-to-hex loop.
 */
package com.selvenor.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5(String str) {
        // Null and empty input both give "" without hashing.
        if (TextUtils.isEmpty(str))
            return "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that encoding.
            byte[] bs = md5.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bs) {
                // Masking with 0xFF turns the signed byte into 0..255. Byte -1 becomes 255, "ff";
                // byte 10 becomes "a" and gets a leading zero, "0a", keeping two digits per byte.
                String s = Integer.toHexString(b & 0xFF);
                if (s.length() == 1)
                    sb.append("0");
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String md5File(File file) {
        // Directories, missing paths and null all give "".
        if (file == null || !file.isFile() || !file.exists()) {
            return "";
        }
        FileInputStream in = null;
        StringBuilder builder = new StringBuilder();
        byte buffer[] = new byte[8192];
        int len;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 8 KB chunks so the whole file never has to sit in memory; len limits each
            // update to the bytes actually read.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            // The hex is built only after the whole file is digested, so any failure before this
            // point leaves builder empty and the method returns "".
            byte[] bs = digest.digest();
            for (byte b : bs) {
                String s = Integer.toHexString(b & 0xFF);
                if (s.length() == 1)
                    builder.append("0");
                builder.append(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released on both success and failure.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }
}
