/*
 * Holds process-wide network state: a shared OkHttpClient built during class initialization, plain
 * atomic counters, and three maps of per-key counters for HTTP endpoints and WebSocket message
 * types. Each record method creates a key's counter on first use through computeIfAbsent with a
 * MetricFunction wrapping a factory that ignores the key, then increments it.
 * getDebugMetricsSnapshot copies every counter into ordinary integers for display. All state is
 * static, so the INSTANCE singleton only offers getters over the same values.
 */
package com.valdaren.app.net;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public final class NetworkModule {
   public static final NetworkModule INSTANCE;
   /**
    * The client factory increments this, so it reads 1 once class initialization has finished.
    */
   private static final AtomicInteger okHttpClientInstances;
   public static final AtomicInteger wsConnectionsOpened;
   public static final AtomicInteger wsConnectionsClosed;
   public static final AtomicInteger wsActiveConnections;
   private static final AtomicInteger requestStateSentCount;
   /**
    * ConcurrentHashMap lets concurrent record calls share one counter per key; computeIfAbsent
    * creates a missing counter atomically, so no increment is lost to a duplicate.
    */
   private static final ConcurrentHashMap<String, AtomicInteger> httpRequestsByEndpoint;
   private static final ConcurrentHashMap<String, AtomicInteger> wsMessagesSentByType;
   private static final ConcurrentHashMap<String, AtomicInteger> wsMessagesReceivedByType;
   public static final OkHttpClient okHttpClient;
   public static final int $stable;

   private NetworkModule() {
   }

   /**
    * These public bridges let MetricFunction reach the private helpers below; each casts the
    * Kotlin function's result to AtomicInteger.
    */
   public static AtomicInteger invokeHttpRequestMapper(Function1 mapper, Object key) {
      return recordHttpRequest$lambda$0(mapper, key);
   }

   public static AtomicInteger invokeWsMessageReceivedMapper(Function1 mapper, Object key) {
      return recordWsMessageReceived$lambda$2(mapper, key);
   }

   public static AtomicInteger invokeWsMessageSentMapper(Function1 mapper, Object key) {
      return recordWsMessageSent$lambda$1(mapper, key);
   }

   private static final AtomicInteger recordHttpRequest$lambda$0(Function1 mapper, Object key) {
      return (AtomicInteger)mapper.invoke(key);
   }

   private static final AtomicInteger recordWsMessageSent$lambda$1(Function1 mapper, Object key) {
      return (AtomicInteger)mapper.invoke(key);
   }

   private static final AtomicInteger recordWsMessageReceived$lambda$2(Function1 mapper, Object key) {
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

   public final OkHttpClient getOkHttpClient() {
      return okHttpClient;
   }

   /**
    * Counters are read one after another without a lock, so a snapshot taken during updates can
    * mix older and newer values.
    */
   public final Map<String, Object> getDebugMetricsSnapshot() {
      Pair[] pairs = new Pair[8];
      pairs[0] = new Pair("okHttpClientInstances", okHttpClientInstances.get());
      pairs[1] = new Pair("wsActiveConnections", wsActiveConnections.get());
      pairs[2] = new Pair("wsConnectionsOpened", wsConnectionsOpened.get());
      pairs[3] = new Pair("wsConnectionsClosed", wsConnectionsClosed.get());
      pairs[4] = new Pair("requestStateSentCount", requestStateSentCount.get());
      // Each counter map is copied into plain integer values.
      Map counters = httpRequestsByEndpoint;
      // mapCapacity sizes the map to hold every entry without rehashing; entries keep the
      // ConcurrentHashMap's iteration order, not the order keys were first recorded.
      Map endpointSnapshot = new LinkedHashMap<>(MapsKt.mapCapacity(counters.size()));
      Iterator iterator = counters.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // For example, an entry "/login" holding AtomicInteger(3) becomes "/login" mapped to the
         // Integer 3.
         endpointSnapshot.put(entry.getKey(), ((AtomicInteger)entry.getValue()).get());
      }

      pairs[5] = new Pair("httpRequestsByEndpoint", endpointSnapshot);
      counters = wsMessagesSentByType;
      Map sentSnapshot = new LinkedHashMap<>(MapsKt.mapCapacity(counters.size()));
      iterator = counters.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         sentSnapshot.put(entry.getKey(), ((AtomicInteger)entry.getValue()).get());
      }

      pairs[6] = new Pair("wsMessagesSentByType", sentSnapshot);
      counters = wsMessagesReceivedByType;
      Map receivedSnapshot = new LinkedHashMap<>(MapsKt.mapCapacity(counters.size()));
      iterator = counters.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         receivedSnapshot.put(entry.getKey(), ((AtomicInteger)entry.getValue()).get());
      }

      pairs[7] = new Pair("wsMessagesReceivedByType", receivedSnapshot);
      // mapOf keeps the eight keys in the order of the pairs array.
      return MapsKt.mapOf(pairs);
   }

   public static void recordHttpRequest(String endpoint) {
      // computeIfAbsent returns the stored counter or a new one at 0, so the first call for
      // "/login" yields 1; a null endpoint throws NullPointerException because ConcurrentHashMap
      // rejects null keys.
      httpRequestsByEndpoint.computeIfAbsent(endpoint, new MetricFunction(0, NetworkModule$recordHttpRequest$1.INSTANCE)).incrementAndGet();
   }

   public static void recordRequestStateSent() {
      requestStateSentCount.incrementAndGet();
   }

   public static void recordWsMessageReceived(String type) {
      // Selector 2 routes creation through invokeWsMessageReceivedMapper.
      wsMessagesReceivedByType.computeIfAbsent(type, new MetricFunction(2, NetworkModule$recordWsMessageReceived$1.INSTANCE)).incrementAndGet();
   }

   public static void recordWsMessageSent(String type) {
      // Selector 1 routes creation through invokeWsMessageSentMapper.
      wsMessagesSentByType.computeIfAbsent(type, new MetricFunction(1, NetworkModule$recordWsMessageSent$1.INSTANCE)).incrementAndGet();
   }

   static {
      INSTANCE = new NetworkModule();
      // Must be assigned before the client is built below, since the factory increments it through
      // getOkHttpClientInstances and would otherwise meet a null field.
      okHttpClientInstances = new AtomicInteger(0);
      wsConnectionsOpened = new AtomicInteger(0);
      wsConnectionsClosed = new AtomicInteger(0);
      wsActiveConnections = new AtomicInteger(0);
      requestStateSentCount = new AtomicInteger(0);
      httpRequestsByEndpoint = new ConcurrentHashMap<>();
      wsMessagesSentByType = new ConcurrentHashMap<>();
      wsMessagesReceivedByType = new ConcurrentHashMap<>();
      // The factory runs once here, when the class is first used, so every caller shares one
      // client and connection pool.
      okHttpClient = NetworkModule$okHttpClient$2.INSTANCE.invoke();
      $stable = 8;
   }
}
