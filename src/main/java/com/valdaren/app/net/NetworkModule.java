package com.valdaren.app.net;

import T2.e;

import U2.x_2;

import g3.c_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import z3.q_2;

public final class NetworkModule {
   public static final NetworkModule INSTANCE;
   private static final AtomicInteger okHttpClientInstances;
   private static final AtomicInteger wsConnectionsOpened;
   private static final AtomicInteger wsConnectionsClosed;
   private static final AtomicInteger wsActiveConnections;
   private static final AtomicInteger requestStateSentCount;
   private static final ConcurrentHashMap<String, AtomicInteger> httpRequestsByEndpoint;
   private static final ConcurrentHashMap<String, AtomicInteger> wsMessagesSentByType;
   private static final ConcurrentHashMap<String, AtomicInteger> wsMessagesReceivedByType;
   private static final T2.b_2 okHttpClientDelegate;
   public static final int $stable;

   private NetworkModule() {
   }

   public static AtomicInteger invokeHttpRequestMapper(c_2 mapper, Object key) {
      return recordHttpRequest$lambda$0(mapper, key);
   }

   public static AtomicInteger invokeWsMessageReceivedMapper(c_2 mapper, Object key) {
      return recordWsMessageReceived$lambda$2(mapper, key);
   }

   public static AtomicInteger invokeWsMessageSentMapper(c_2 mapper, Object key) {
      return recordWsMessageSent$lambda$1(mapper, key);
   }

   private static final AtomicInteger recordHttpRequest$lambda$0(c_2 mapper, Object key) {
      return (AtomicInteger)mapper.invoke(key);
   }

   private static final AtomicInteger recordWsMessageSent$lambda$1(c_2 mapper, Object key) {
      return (AtomicInteger)mapper.invoke(key);
   }

   private static final AtomicInteger recordWsMessageReceived$lambda$2(c_2 mapper, Object key) {
      return (AtomicInteger)mapper.invoke(key);
   }

   public final AtomicInteger getOkHttpClientInstances() {
      return okHttpClientInstances;
   }

   public final AtomicInteger getWsConnectionsOpened() {
      return wsConnectionsOpened;
   }

   public final AtomicInteger getWsConnectionsClosed() {
      return wsConnectionsClosed;
   }

   public final AtomicInteger getWsActiveConnections() {
      return wsActiveConnections;
   }

   public final AtomicInteger getRequestStateSentCount() {
      return requestStateSentCount;
   }

   public final ConcurrentHashMap<String, AtomicInteger> getHttpRequestsByEndpoint() {
      return httpRequestsByEndpoint;
   }

   public final ConcurrentHashMap<String, AtomicInteger> getWsMessagesSentByType() {
      return wsMessagesSentByType;
   }

   public final ConcurrentHashMap<String, AtomicInteger> getWsMessagesReceivedByType() {
      return wsMessagesReceivedByType;
   }

   public final q_2 getOkHttpClient() {
      return (q_2)okHttpClientDelegate.getValue();
   }

   public final Map<String, Object> getDebugMetricsSnapshot() {
      e[] pairs = new e[8];
      pairs[0] = new e("okHttpClientInstances", okHttpClientInstances.get());
      pairs[1] = new e("wsActiveConnections", wsActiveConnections.get());
      pairs[2] = new e("wsConnectionsOpened", wsConnectionsOpened.get());
      pairs[3] = new e("wsConnectionsClosed", wsConnectionsClosed.get());
      pairs[4] = new e("requestStateSentCount", requestStateSentCount.get());
      // Each counter map is copied into plain integer values.
      Map counters = httpRequestsByEndpoint;
      Map endpointSnapshot = new LinkedHashMap<>(x_2.J(counters.size()));
      Iterator iterator = counters.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         endpointSnapshot.put(entry.getKey(), ((AtomicInteger)entry.getValue()).get());
      }

      pairs[5] = new e("httpRequestsByEndpoint", endpointSnapshot);
      counters = wsMessagesSentByType;
      Map sentSnapshot = new LinkedHashMap<>(x_2.J(counters.size()));
      iterator = counters.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         sentSnapshot.put(entry.getKey(), ((AtomicInteger)entry.getValue()).get());
      }

      pairs[6] = new e("wsMessagesSentByType", sentSnapshot);
      counters = wsMessagesReceivedByType;
      Map receivedSnapshot = new LinkedHashMap<>(x_2.J(counters.size()));
      iterator = counters.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         receivedSnapshot.put(entry.getKey(), ((AtomicInteger)entry.getValue()).get());
      }

      pairs[7] = new e("wsMessagesReceivedByType", receivedSnapshot);
      return x_2.K(pairs);
   }

   public final void recordHttpRequest(String endpoint) {
      ConcurrentHashMap counters = httpRequestsByEndpoint;
      NetworkModule$recordHttpRequest$1 mapper = NetworkModule$recordHttpRequest$1.INSTANCE;
      ((AtomicInteger)counters.computeIfAbsent(endpoint, new MetricFunction(0, mapper))).incrementAndGet();
   }

   public final void recordRequestStateSent() {
      requestStateSentCount.incrementAndGet();
   }

   public final void recordWsMessageReceived(String type) {
      ConcurrentHashMap counters = wsMessagesReceivedByType;
      NetworkModule$recordWsMessageReceived$1 mapper = NetworkModule$recordWsMessageReceived$1.INSTANCE;
      ((AtomicInteger)counters.computeIfAbsent(type, new MetricFunction(2, mapper))).incrementAndGet();
   }

   public final void recordWsMessageSent(String type) {
      ConcurrentHashMap counters = wsMessagesSentByType;
      NetworkModule$recordWsMessageSent$1 mapper = NetworkModule$recordWsMessageSent$1.INSTANCE;
      ((AtomicInteger)counters.computeIfAbsent(type, new MetricFunction(1, mapper))).incrementAndGet();
   }

   static {
      NetworkModule instance = new NetworkModule();
      INSTANCE = instance;
      okHttpClientInstances = new AtomicInteger(0);
      wsConnectionsOpened = new AtomicInteger(0);
      wsConnectionsClosed = new AtomicInteger(0);
      wsActiveConnections = new AtomicInteger(0);
      requestStateSentCount = new AtomicInteger(0);
      httpRequestsByEndpoint = new ConcurrentHashMap<>();
      wsMessagesSentByType = new ConcurrentHashMap<>();
      wsMessagesReceivedByType = new ConcurrentHashMap<>();
      okHttpClientDelegate = x_2.I(NetworkModule$okHttpClient$2.INSTANCE);
      $stable = 8;
   }
}
