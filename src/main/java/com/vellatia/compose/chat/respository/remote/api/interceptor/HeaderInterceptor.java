/*
 * OkHttp interceptor that rebuilds every outgoing request with authorization, organization and
 * device headers taken from stored preferences, and keeps the original URL, method, body and tags.
 */
package com.vellatia.compose.chat.respository.remote.api.interceptor;

import android.os.Build;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import unnamed.Prefs;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptor implements Interceptor {
    public static final int $stable = 0;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        request.getClass();
        String method = request.method();
        RequestBody body = request.body();
        Map map = request.getTags$okhttp();
        // Tags are copied into a mutable map, so the rebuilt request holds its own copy; an empty
        // source map yields a fresh empty one.
        Map tags = map.isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(map);
        Headers.Builder headersBuilder = request.headers().newBuilder();
        String token = Prefs.preferences.getString("b", "");
        // A null stored token becomes empty, so the header reads "Bearer " with nothing after it
        // rather than failing.
        if (token == null) {
            token = "";
        }
        String storedOrganization = Prefs.preferences.getString("z", "");
        String organization = storedOrganization != null ? storedOrganization : "";
        // set replaces any header of the same name already on the request instead of adding a
        // second one.
        headersBuilder.set("Authorization", "Bearer ".concat(token));
        headersBuilder.set("OpenAI-Organization", organization);
        headersBuilder.set("User-Agent", Build.BRAND + " " + Build.MODEL);
        HttpUrl url = request.url();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return chain.proceed(new Request(url, method, headersBuilder.build(), body, Util.toImmutableMap(tags)));
    }
}
