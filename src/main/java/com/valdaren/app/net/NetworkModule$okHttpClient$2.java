/*
 * Runs as a factory that NetworkModule's static initializer invokes to create the shared
 * OkHttpClient, after bumping NetworkModule's instance counter.
 */
package com.valdaren.app.net;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

import okhttp3.OkHttpClient;

final class NetworkModule$okHttpClient$2 extends Lambda implements Function0 {
    public static final NetworkModule$okHttpClient$2 INSTANCE = new NetworkModule$okHttpClient$2();

    // Builds the shared client lazily and counts every instance created.
    @Override
    public final OkHttpClient invoke() {
        NetworkModule.INSTANCE.getOkHttpClientInstances().incrementAndGet();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Up to 5 idle connections are kept, each evicted after 5 minutes unused.
        builder.connectionPool(new ConnectionPool(5, 5L, TimeUnit.MINUTES));
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        // A zero read timeout means no timeout, so an idle long-lived WebSocket is not cut off
        // while waiting for data.
        builder.readTimeout(0L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);
        // A ping every 20 seconds keeps WebSocket links alive and detects dead peers.
        builder.pingInterval(20L, TimeUnit.SECONDS);
        return builder.build();
    }

    public NetworkModule$okHttpClient$2() {
        super(0);
    }
}
