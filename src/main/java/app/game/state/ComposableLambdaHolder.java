/*
 * Two composable lambda bodies, selected by kind, that either skip or draw a fixed piece of UI.
 * RENDER_INSTANCE calls the ComposableSingletons render entry, and DISPLAY_INSTANCE calls the
 * ComposeSingletons display entry. Both take a Composer and a changed-flags int.
 */
package app.game.state;

import androidx.compose.runtime.Composer;

import app.ui.compose.ComposableSingletons;
import app.ui.compose.ComposeSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaHolder extends Lambda implements Function2 {
   public static final ComposableLambdaHolder RENDER_INSTANCE = new ComposableLambdaHolder(2, 0);

   public static final ComposableLambdaHolder DISPLAY_INSTANCE = new ComposableLambdaHolder(2, 1);

   public final int kind;

   public ComposableLambdaHolder(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result = Unit.INSTANCE;
      Composer composer;
      switch(this.kind) {
      case 0:
         composer = (Composer)composerArg;
         // Skip recomposition when nothing changed
         if((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The arguments are fixed, so the output depends only on what the called composable
            // reads.
            ComposableSingletons.render(null, composer, 0);
         }

         return result;
      default:
         composer = (Composer)composerArg;
         // Same skip test as kind 0, with the same worked values.
         if((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            ComposeSingletons.display(48, composer, false);
         }
      }

      return result;
   }
}
