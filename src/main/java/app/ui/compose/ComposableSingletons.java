package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.valdaren.app.MainActivityKt;

/** The app root that LambdaHolder.APP_ROOT renders: ValdaRenAppRoot() with its default view models. */
public final class ComposableSingletons {
   private ComposableSingletons() {
   }

   /**
    * The first argument is ignored and changed is passed through unchanged.
    */
   public static void render(Object unused, Composer composer, int changed) {
      // 0b11: both view-model parameters take their defaults (viewModel()).
      MainActivityKt.ValdaRenAppRoot(null, null, composer, changed, 0b11);
   }
}
