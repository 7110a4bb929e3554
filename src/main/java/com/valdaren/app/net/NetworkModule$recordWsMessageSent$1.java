package com.valdaren.app.net;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicInteger;

final class NetworkModule$recordWsMessageSent$1 extends Lambda implements Function1 {
    public static final NetworkModule$recordWsMessageSent$1 INSTANCE = new NetworkModule$recordWsMessageSent$1();

    @Override
    public Object invoke(Object key) {
        // Any key that is not a String throws ClassCastException here.
        return invoke((String) key);
    }

    // Starts a new counter for a message type seen for the first time.
    public final AtomicInteger invoke(String key) {
        // Starts at 0 because the caller increments at once, so the first message counts as 1.
        return new AtomicInteger(0);
    }

    public NetworkModule$recordWsMessageSent$1() {
        super(1);
    }
}
