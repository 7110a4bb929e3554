package com.valdaren.app;

import Q.a_2;

import ads.AdsInitListener;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.T_2;

import audio.SoundManager;

import c.C_2;
import c.k_2;
import c.l_2;
import c.m_2;
import c.n_2;
import c.o_2;

import com.google.android.gms.ads.MobileAds;

import d.b_2;

import q0.c0_2;

import state.AdsState;

import app.game.state.LambdaHolder;

public final class MainActivity extends k_2 {
   public MainActivity() {
      super();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      SoundManager soundManager = SoundManager.INSTANCE;
      Context context = this.getApplicationContext();
      if (SoundManager.soundPool == null) {
         try {
            AudioAttributes attributes = new AudioAttributes.Builder()
                  .setUsage(14)
                  .setContentType(4)
                  .build();
            SoundPool pool = new SoundPool.Builder()
                  .setMaxStreams(8)
                  .setAudioAttributes(attributes)
                  .build();
            SoundManager.soundPool = pool;
            if (pool != null) {
               SoundManager.soundId1 = pool.load(context, 2131623945, 1);
               SoundManager.soundId2 = pool.load(context, 2131623946, 1);
               SoundManager.soundId3 = pool.load(context, 2131623947, 1);
               SoundManager.soundId4 = pool.load(context, 2131623944, 1);
               SoundManager.soundId5 = pool.load(context, 2131623948, 1);
               SoundManager.soundId6 = pool.load(context, 2131623940, 1);
               SoundManager.soundId7 = pool.load(context, 2131623938, 1);
               SoundManager.soundId8 = pool.load(context, 2131623943, 1);
               SoundManager.soundId9 = pool.load(context, 2131623939, 1);
               SoundManager.soundId10 = pool.load(context, 2131623942, 1);
               SoundManager.soundId11 = pool.load(context, 2131623941, 1);
               SoundManager.soundId12 = pool.load(context, 2131623949, 1);
               // Loaded without keeping its sound id.
               pool.load(context, 2131623950, 1);
               SoundManager.isInitialized.set(true);
               SoundManager.INSTANCE.playBackgroundMusic(context, 2131623937);
            }
         } catch (Exception e) {
            Log.e("SoundManager", "Error initializing SoundManager: " + e.getMessage(), e);
         }
      }

      Context adsContext = this.getApplicationContext();
      if (!AdsState.initialized) {
         MobileAds.initialize(adsContext, new AdsInitListener());
      }

      // Phones stay in portrait; larger screens may rotate.
      if (this.getResources().getConfiguration().smallestScreenWidthDp < 600) {
         this.setRequestedOrientation(1);
      }

      C_2 statusBarStyle = new C_2();
      C_2 navigationBarStyle = new C_2();
      int edgeToEdgeDefault = l_2.a;
      View decorView = this.getWindow().getDecorView();
      o_2 edgeToEdge;
      if (Build.VERSION.SDK_INT >= 29) {
         edgeToEdge = new n_2();
      } else {
         edgeToEdge = new m_2();
      }

      Window window = this.getWindow();
      edgeToEdge.a(statusBarStyle, navigationBarStyle, window, decorView, true, true);
      a_2 content = LambdaHolder.cachedLambdaB;
      ViewGroup.LayoutParams layoutParams = b_2.a;
      View childAt = ((ViewGroup)this.getWindow().getDecorView().findViewById(16908290)).getChildAt(0);
      // Reuse the ComposeView already set as content, if any.
      c0_2 existingView;
      if (childAt instanceof c0_2) {
         existingView = (c0_2) childAt;
      } else {
         existingView = null;
      }

      if (existingView != null) {
         existingView.setParentCompositionContext(null);
         existingView.setContent(content);
      } else {
         c0_2 composeView = new c0_2(this);
         composeView.setParentCompositionContext(null);
         composeView.setContent(content);
         decorView = this.getWindow().getDecorView();
         if (T_2.e(decorView) == null) {
            T_2.j(decorView, this);
         }

         if (T_2.f(decorView) == null) {
            T_2.k(decorView, this);
         }

         if (H3.m_2.M(decorView) == null) {
            H3.m_2.Y(decorView, this);
         }

         this.setContentView((View)composeView, b_2.a);
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SoundManager soundManager = SoundManager.INSTANCE;

      try {
         SoundPool pool = SoundManager.soundPool;
         if (pool != null) {
            pool.release();
         }

         SoundManager.soundPool = null;
         SoundManager.releaseResources();
         SoundManager.isInitialized.set(false);
      } catch (Exception e) {
         Log.w("SoundManager", "Error releasing audio resources: " + e.getMessage());
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      SoundManager.INSTANCE.pause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      SoundManager.INSTANCE.resume();
   }
}
