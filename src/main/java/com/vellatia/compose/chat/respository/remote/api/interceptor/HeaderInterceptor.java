package com.vellatia.compose.chat.respository.remote.api.interceptor;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.Util;

import unnamed.Prefs;
import unnamed.da1;
import unnamed.f81;
import unnamed.gw1;
import unnamed.hg2;
import unnamed.lp2;
import unnamed.pp2;
import unnamed.qe1;
import unnamed.re1;
import unnamed.tq2;

public final class HeaderInterceptor implements re1 {
    public static final int $stable = 0;

    @Override
    public tq2 intercept(qe1 chain) {
        hg2.s(chain, "chain");
        lp2 request = chain.request();
        request.getClass();
        new LinkedHashMap();
        String method = request.b;
        pp2 body = request.d;
        Map map = request.e;
        LinkedHashMap linkedHashMap = map.isEmpty() ? new LinkedHashMap() : gw1.P1(map);
        f81 headersBuilder = request.c.m();
        // Preference "b" supplies the bearer token and "z" the organization. A missing value
        // becomes "", giving a bare "Bearer " header.
        String string = Prefs.preferences.getString("b", "");
        if (string == null) {
            string = "";
        }
        String string2 = Prefs.preferences.getString("z", "");
        String str2 = string2 != null ? string2 : "";
        headersBuilder.f("Authorization", "Bearer ".concat(string));
        headersBuilder.f("OpenAI-Organization", str2);
        // Built from Build.BRAND and Build.MODEL, e.g. "Google Pixel 7".
        headersBuilder.f("User-Agent", Build.BRAND + " " + Build.MODEL);
        da1 url = request.a;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        // Rebuilds the request with the same URL, method, body and tag map. Only the headers
        // change.
        return chain.proceed(new lp2(url, method, headersBuilder.d(), body, Util.toImmutableMap(linkedHashMap)));
    }
}
