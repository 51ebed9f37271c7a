package com.vellatia.compose.chat.respository.remote.api.interceptor;

import unnamed.hg2;
import unnamed.lp2;
import unnamed.qe1;
import unnamed.re1;
import unnamed.tq2;
import unnamed.vf1;

public final class CommonResponseInterceptor implements re1 {
    public static final int $stable = 0;

    @Override
    public tq2 intercept(qe1 chain) {
        hg2.s(chain, "chain");
        // Time is taken before proceed, so requestTime covers the whole downstream call. The
        // response passes through unchanged.
        long currentTimeMillis = System.currentTimeMillis();
        lp2 request = chain.request();
        tq2 proceed = chain.proceed(request);
        hg2.s("url=" + vf1.a(request.a) + ", requestTime=" + (System.currentTimeMillis() - currentTimeMillis) + "ms", "fmt");
        return proceed;
    }
}
