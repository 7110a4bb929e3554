package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.valdaren.app.ui.theme.ValdarenThemeKt;

import app.game.state.LambdaHolder;

import kotlin.jvm.functions.Function2;

/** The theme around the app root (LambdaHolder.APP_ROOT). */
public final class ComposeSingletons {
   private ComposeSingletons() {
   }

   /**
    * Only composer is used; changed and the boolean are ignored in favour of fixed flags.
    */
   public static void display(int changed, Composer composer, boolean unused) {
      // 0b110: the content lambda is a static singleton.
      ValdarenThemeKt.ValdarenTheme((Function2) LambdaHolder.APP_ROOT, composer, 0b110);
   }
}
