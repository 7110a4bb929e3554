/*
 * Stored recomposition callback: it captures the arguments of one MediaTypeCompanion.pipGrid call
 * and replays them with whatever composer it is handed.
 */
package app.billing;

import functions.Function2;
import intrinsics.ContinuationBase;
import runtime.Composer;
import runtime.ComposeUtils;
import core.Unit;
import ui.Modifier;
import app.game.GameActionHandler;
import widgets.MediaTypeCompanion;

public final class PipGridContent extends ContinuationBase implements Function2 {
   public final boolean visible;
   public final int itemCount;
   public final GameActionHandler pipState;
   public final Modifier modifier;
   /**
    * The changed bits of the original call; invoke forces bit 1 on before passing them through
    * ComposeUtils.updateChangedFlags, e.g. 6 becomes 7.
    */
   public final int changedFlags;

   public PipGridContent(boolean visible, int itemCount, GameActionHandler pipState, Modifier modifier, int changedFlags) {
      super(2);
      this.visible = visible;
      this.itemCount = itemCount;
      this.pipState = pipState;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   /**
    * Only the composer argument feeds the call; the flags come from changedFlags, not from the
    * second argument.
    */
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      MediaTypeCompanion.pipGrid(this.visible, this.itemCount, this.pipState, this.modifier, (Composer)composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
