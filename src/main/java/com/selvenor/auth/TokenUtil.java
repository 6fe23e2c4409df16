/*
 * Stores the login token in HttpClient, turning a null token into an empty string first.
 */
package com.selvenor.auth;

import com.selvenor.net.HttpClient;

/**
 * Keeps the user's token where HttpClient sends it from.
 */
public class TokenUtil {

    public static void saveToken(String token) {
        HttpClient.setToken(token == null ? "" : token);
    }

    public static void setToken(String token) {
        saveToken(token);
    }
}
