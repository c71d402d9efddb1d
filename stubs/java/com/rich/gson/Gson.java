// Stand-in for the vendor's Migu SDK, written from the app's calls.
package com.rich.gson;

import java.lang.reflect.Type;

/**
 * The SDK's own Gson, handed on to Google's Gson.
 */
public class Gson {

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public Gson() {
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
