/*
 * Wraps the two lambda bodies as Compose composable lambdas with fixed keys, built once when the
 * class loads and shared afterwards.
 */
package app.game.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaHolder {
   public static final ComposableLambdaImpl APP_ROOT;
   public static final ComposableLambdaImpl THEMED_APP_ROOT;

   static {
      // The keys are constants, so every read of these fields returns the same wrapper.
      APP_ROOT = new ComposableLambdaImpl(916871467, false, ComposableLambdaHolder.RENDER_INSTANCE);
      THEMED_APP_ROOT = new ComposableLambdaImpl(-900095296, false, ComposableLambdaHolder.DISPLAY_INSTANCE);
   }
}
