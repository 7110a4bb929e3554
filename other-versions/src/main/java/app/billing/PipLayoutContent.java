/*
 * Stored recomposition callback that replays MediaTypeCompanion.pipView with the captured width,
 * height and pipState on the composer it receives.
 */
package app.billing;

import functions.Function2;
import intrinsics.ContinuationBase;
import runtime.Composer;
import runtime.ComposeUtils;
import core.Unit;
import app.game.GameActionHandler;
import widgets.MediaTypeCompanion;

public final class PipLayoutContent extends ContinuationBase implements Function2 {
   public final float width;
   public final float height;
   public final GameActionHandler pipState;
   public final int changedFlags;

   public PipLayoutContent(float width, float height, GameActionHandler pipState, int changedFlags) {
      super(2);
      this.width = width;
      this.height = height;
      this.pipState = pipState;
      this.changedFlags = changedFlags;
   }

   /**
    * Bit 1 is set in changedFlags (e.g. 0 becomes 1) and the result goes through
    * ComposeUtils.updateChangedFlags; the second argument's value is not consulted.
    */
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      MediaTypeCompanion.pipView(this.width, this.height, this.pipState, (Composer)composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
