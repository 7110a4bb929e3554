/*
 * Stored recomposition callback that replays Composables.placeholder, passing changedFlags with
 * bit 1 forced on through ComposeUtils.updateChangedFlags.
 */
package app.billing;

import functions.Function2;
import intrinsics.ContinuationBase;
import runtime.Composer;
import runtime.ComposeUtils;
import core.Unit;
import composables.Composables;

public final class PlaceholderContent extends ContinuationBase implements Function2 {
   public final int changedFlags;

   public PlaceholderContent(int changedFlags) {
      super(2);
      this.changedFlags = changedFlags;
   }

   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // Unlike the other callbacks here, this call takes the flags first and the composer second.
      Composables.placeholder(ComposeUtils.updateChangedFlags(this.changedFlags | 1), (Composer)composer);
      return Unit.INSTANCE;
   }
}
