package com.selvenor.download;

import d.ah;
import d.au;

import java.io.IOException;

public class ProgressInterceptor implements ah {
    @Override
    public au intercept(ah.a_2 chain) throws IOException {
        // Rebuilds the response with its body wrapped in a ProgressResponseBody tagged with the
        // string form of chain.a().a().
        au originalResponse = chain.a(chain.a());
        return originalResponse.i().
                a(new ProgressResponseBody(originalResponse.h(), chain.a().a().toString())).a();

    }
}
