package com.vellatia.compose.chat.respository.remote.api.interceptor;

import android.os.Build;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import unnamed.Prefs;
import unnamed.gw1;
import unnamed.hg2;

public final class HeaderInterceptor implements Interceptor {
    public static final int $stable = 0;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        hg2.s(chain, "chain");
        Request request = chain.request();
        request.getClass();
        new LinkedHashMap();
        String method = request.method();
        RequestBody body = request.body();
        Map map = request.getTags$okhttp();
        LinkedHashMap linkedHashMap = map.isEmpty() ? new LinkedHashMap() : gw1.P1(map);
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // Preference "b" supplies the bearer token and "z" the organization. A missing value
        // becomes "", giving a bare "Bearer " header.
        String string = Prefs.preferences.getString("b", "");
        if (string == null) {
            string = "";
        }
        String string2 = Prefs.preferences.getString("z", "");
        String str2 = string2 != null ? string2 : "";
        headersBuilder.set("Authorization", "Bearer ".concat(string));
        headersBuilder.set("OpenAI-Organization", str2);
        // Built from Build.BRAND and Build.MODEL, e.g. "Google Pixel 7".
        headersBuilder.set("User-Agent", Build.BRAND + " " + Build.MODEL);
        HttpUrl url = request.url();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        // Rebuilds the request with the same URL, method, body and tag map. Only the headers
        // change.
        return chain.proceed(new Request(url, method, headersBuilder.build(), body, Util.toImmutableMap(linkedHashMap)));
    }
}
