/*
 * Stored recomposition callback that replays Composables.tileRow with twelve captured arguments
 * and two changed-flag words on the composer it receives.
 */
package app.billing;

import com.valdaren.app.ui.state.OpponentType;

import java.util.List;

import functions.Function0;
import functions.Function2;
import intrinsics.ContinuationBase;
import runtime.Composer;
import runtime.ComposeUtils;
import core.Unit;
import ui.Modifier;
import appearance.Theme;
import composables.Composables;

public final class TileRowContent extends ContinuationBase implements Function2 {
   /**
    * The list reference is stored, not a copy, so the replay passes the list as it is at invoke
    * time.
    */
   public final List tiles;
   public final int rowIndex;
   public final int rowCount;
   public final Modifier modifier;
   public final Theme theme;
   public final OpponentType opponentType;
   public final boolean isEnabled;
   public final boolean isSelected;
   /**
    * Declared as Integer, so it can hold null; it is passed through without a check.
    */
   public final Integer selectedIndex;
   public final Function0 onTap;
   public final Function0 onLongPress;
   public final Function0 onDismiss;
   /**
    * tileRow takes two changed words. Only the first gets bit 1 forced on, and then both pass
    * through ComposeUtils.updateChangedFlags.
    */
   public final int changedFlags;
   public final int changedFlagsExtra;

   public TileRowContent(List tiles, int rowIndex, int rowCount, Modifier modifier, Theme theme, OpponentType opponentType, boolean isEnabled, boolean isSelected, Integer selectedIndex, Function0 onTap, Function0 onLongPress, Function0 onDismiss, int changedFlags, int changedFlagsExtra) {
      super(2);
      this.tiles = tiles;
      this.rowIndex = rowIndex;
      this.rowCount = rowCount;
      this.modifier = modifier;
      this.theme = theme;
      this.opponentType = opponentType;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.selectedIndex = selectedIndex;
      this.onTap = onTap;
      this.onLongPress = onLongPress;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
      this.changedFlagsExtra = changedFlagsExtra;
   }

   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // For example, changedFlags 0 and changedFlagsExtra 0 become updateChangedFlags(1) and
      // updateChangedFlags(0); the value of the second invoke argument is not read.
      Composables.tileRow(this.tiles, this.rowIndex, this.rowCount, this.modifier, this.theme, this.opponentType, this.isEnabled, this.isSelected, this.selectedIndex, this.onTap, this.onLongPress, this.onDismiss, (Composer)composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), ComposeUtils.updateChangedFlags(this.changedFlagsExtra));
      return Unit.INSTANCE;
   }
}
