package com.valdaren.app.net;

import g3.a_2;

import h3.j_2;

import java.util.concurrent.TimeUnit;

import v1.g_2;

import z3.p_2;
import z3.q_2;

final class NetworkModule$okHttpClient$2 extends j_2 implements a_2 {
    public static final NetworkModule$okHttpClient$2 INSTANCE = new NetworkModule$okHttpClient$2();

    // Builds the shared client lazily and counts every instance created.
    @Override
    public final q_2 invoke() {
        NetworkModule.INSTANCE.getOkHttpClientInstances().incrementAndGet();
        p_2 builder = new p_2();
        builder.b = new g_2(TimeUnit.MINUTES);
        TimeUnit seconds = TimeUnit.SECONDS;
        builder.v = A3.b_2.b("timeout", 15L, seconds);
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        builder.w = A3.b_2.b("timeout", 0L, milliseconds);
        builder.x = A3.b_2.b("timeout", 15L, seconds);
        builder.y = A3.b_2.b("interval", 20L, seconds);
        return new q_2(builder);
    }

    public NetworkModule$okHttpClient$2() {
        super(0);
    }
}
