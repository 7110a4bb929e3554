/*
 * Sets up the app's Compose screen. On creation it initializes the sound and ad singletons, keeps
 * small screens in portrait, draws behind transparent system bars and installs the themed root
 * content. The remaining lifecycle callbacks pause, resume and release background music.
 */
package com.valdaren.app;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;

import com.valdaren.app.ads.AdMobManager;
import com.valdaren.app.audio.SoundManager;

import app.game.state.LambdaHolder;

import kotlin.jvm.functions.Function2;

public final class MainActivity extends AppCompatActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The application context is passed so the singletons keep no reference to this activity
      // after it is recreated or destroyed.
      SoundManager.INSTANCE.init(this.getApplicationContext());

      AdMobManager.INSTANCE.init(this.getApplicationContext());

      // Phones stay in portrait; larger screens may rotate.
      if (this.getResources().getConfiguration().smallestScreenWidthDp < 600) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      // The dark style with a transparent scrim gives light bar icons over content drawn under
      // both the status and navigation bars.
      EdgeToEdge.enable(this, SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.TRANSPARENT));
      ComponentActivityKt.setContent(this, null, (Function2) LambdaHolder.THEMED_APP_ROOT);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Pairs with the init in onCreate; on large screens a rotation destroys and recreates the
      // activity, so sound is released here and initialized again.
      SoundManager.INSTANCE.release();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Music stops whenever the activity leaves the foreground and restarts in onResume.
      SoundManager.INSTANCE.pauseBgm();
   }

   @Override
   public final void onResume() {
      super.onResume();
      SoundManager.INSTANCE.resumeBgm();
   }
}
