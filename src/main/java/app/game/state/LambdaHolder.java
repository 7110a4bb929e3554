package app.game.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaHolder {
   public static final ComposableLambdaImpl CACHED_LAMBDA_A;
   public static final ComposableLambdaImpl CACHED_LAMBDA_B;

   static {
      ComposableLambdaHolder renderLambda = ComposableLambdaHolder.RENDER_INSTANCE;
      CACHED_LAMBDA_A = new ComposableLambdaImpl(916871467, false, renderLambda);
      ComposableLambdaHolder displayLambda = ComposableLambdaHolder.DISPLAY_INSTANCE;
      CACHED_LAMBDA_B = new ComposableLambdaImpl(-900095296, false, displayLambda);
   }
}
