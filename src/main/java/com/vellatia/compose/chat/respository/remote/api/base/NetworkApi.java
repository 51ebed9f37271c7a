package com.vellatia.compose.chat.respository.remote.api.base;

import com.vellatia.compose.chat.respository.remote.api.IApi;

import java.util.regex.Pattern;

import unnamed.Prefs;
import unnamed.b71;
import unnamed.bi3;
import unnamed.by1;
import unnamed.hg2;
import unnamed.kf0;
import unnamed.op2;
import unnamed.pp2;

public abstract class NetworkApi<T> extends BaseNetworkApi<T> {
    public static final int $stable = 0;

    public NetworkApi(String baseUrl) {
        super(baseUrl);
        hg2.s(baseUrl, "baseUrl");
    }

    /**
     * Turns body into a JSON string and wraps it with media type application/json.
     */
    public final pp2 buildRequestBody(Object body) {
        hg2.s(body, "body");
        b71 gson = new b71();
        op2 companion = pp2.Companion;
        String json = gson.e(body);
        hg2.r(json, "gson.toJson(body)");
        Pattern pattern = by1.d;
        by1 mediaType = bi3.i("application/json");
        companion.getClass();
        return op2.a(json, mediaType);
    }

    /**
     * When bit 1 of mask is set, baseUrl is ignored: preference "ta" (default true) picks the test
     * URL, otherwise the online one.
     */
    public NetworkApi(String baseUrl, int mask, kf0 marker) {
        this((mask & 1) != 0 ? Prefs.preferences.getBoolean("ta", true) ? IApi.Companion.getBASE_URL_TEST() : IApi.Companion.getBASE_URL_ONLINE() : baseUrl);
    }

    /**
     * Always uses the preference-chosen URL.
     */
    public NetworkApi() {
        this(null, 1, null);
    }
}
