/*
 * Shared zero-argument function that builds a new Compose mutable state starting at ReadyState
 * each time it is invoked.
 */
package app.game.state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateProvider extends Lambda implements Function0 {
   public static final DefaultStateProvider INSTANCE = new DefaultStateProvider(0);

   public DefaultStateProvider(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      // Under structural equality, writing a value equal to the current one counts as no change,
      // so repeated ReadyState writes trigger no recomposition.
      SnapshotMutationPolicy<ReadyState> policy = SnapshotStateKt.structuralEqualityPolicy();
      return SnapshotStateKt.mutableStateOf(ReadyState.INSTANCE, policy);
   }
}
