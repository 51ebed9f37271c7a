/*
 * Resolves the base URL for API clients and turns request objects into JSON bodies.
 */
package com.vellatia.compose.chat.respository.remote.api.base;

import com.vellatia.compose.chat.respository.remote.api.IApi;

import java.util.regex.Pattern;

import unnamed.Prefs;
import com.google.gson.Gson;
import okhttp3.MediaType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.RequestBody;

public abstract class NetworkApi<T> extends BaseNetworkApi<T> {
    public static final int $stable = 0;

    public NetworkApi(String baseUrl) {
        super(baseUrl);
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
    }

    /**
     * Uses a fresh Gson for each call, and the JSON text is sent as an application/json body.
     */
    public final RequestBody buildRequestBody(Object body) {
        Intrinsics.checkNotNullParameter(body, "body");
        Gson gson = new Gson();
        RequestBody.Companion companion = RequestBody.Companion;
        String json = gson.toJson(body);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(body)");
        MediaType mediaType = MediaType.get("application/json");
        companion.getClass();
        return companion.create(json, mediaType);
    }

    public NetworkApi(String baseUrl, int mask, DefaultConstructorMarker marker) {
        // If bit 1 of the mask is set, baseUrl is ignored and the stored boolean "ta", which
        // defaults to true, picks the test URL when true and the online URL when false; otherwise
        // baseUrl is used as given.
        this((mask & 1) != 0 ? Prefs.preferences.getBoolean("ta", true) ? IApi.Companion.getBASE_URL_TEST() : IApi.Companion.getBASE_URL_ONLINE() : baseUrl);
    }

    public NetworkApi() {
        this(null, 1, null);
    }
}
