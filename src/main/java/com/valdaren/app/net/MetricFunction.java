/*
 * Adapts a Kotlin one-argument function to java.util.function.Function so NetworkModule can pass
 * it to ConcurrentHashMap.computeIfAbsent when creating a counter.
 */
package com.valdaren.app.net;

import kotlin.jvm.functions.Function1;

import java.util.function.Function;

public final class MetricFunction implements Function {
    public final int selector;
    public final Function1 mapper;

    public MetricFunction(int selector, Function1 mapper) {
        this.selector = selector;
        this.mapper = mapper;
    }

    // The selector picks which counter map's mapper bridge is used.
    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return NetworkModule.invokeHttpRequestMapper(this.mapper, obj);
            case 1:
                return NetworkModule.invokeWsMessageSentMapper(this.mapper, obj);
            // Any selector other than 0 or 1 lands here; recordWsMessageReceived passes 2.
            default:
                return NetworkModule.invokeWsMessageReceivedMapper(this.mapper, obj);
        }
    }
}
