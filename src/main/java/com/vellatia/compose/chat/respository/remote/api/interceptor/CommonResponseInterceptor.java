/*
 * OkHttp interceptor that times each call from before proceed until the response returns, builds a
 * text with the request URL and the elapsed milliseconds, and passes the response on unchanged.
 */
package com.vellatia.compose.chat.respository.remote.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

public final class CommonResponseInterceptor implements Interceptor {
    public static final int $stable = 0;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        long currentTimeMillis = System.currentTimeMillis();
        Request request = chain.request();
        // Exceptions from proceed propagate, so no timing text is built for failed calls.
        Response proceed = chain.proceed(request);
        Intrinsics.checkNotNullParameter("url=" + request.url() + ", requestTime=" + (System.currentTimeMillis() - currentTimeMillis) + "ms", "fmt");
        return proceed;
    }
}
