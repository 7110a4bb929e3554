/*
 * Value key made of two pip numbers, a pixel size, a TileState and three flags. equals compares
 * all eight fields and hashCode reads those same eight, which lets instances act as value keys.
 * toString prints each field by name.
 */
package app.billing;

import com.google.android.gms.internal.ads.d1_2;

import support.Helpers;
import intrinsics.KotlinIntrinsics;

public final class TileCacheKey {
   public final int firstPip;
   public final int secondPip;
   public final int widthPx;
   public final int heightPx;
   public final TileState state;
   public final boolean isCrosswise;
   public final boolean isGhost;
   public final boolean isMagnetic;

   public TileCacheKey(int firstPip, int secondPip, int widthPx, int heightPx, TileState state, boolean isCrosswise, boolean isGhost, boolean isMagnetic) {
      // A null state throws here, before any field is assigned, so state is never null afterwards
      // and hashCode can call state.hashCode() without a check.
      KotlinIntrinsics.checkNotNullParameter("state", state);
      this.firstPip = firstPip;
      this.secondPip = secondPip;
      this.widthPx = widthPx;
      this.heightPx = heightPx;
      this.state = state;
      this.isCrosswise = isCrosswise;
      this.isGhost = isGhost;
      this.isMagnetic = isMagnetic;
   }

   public String toString() {
      return "TileCacheKey(firstPip=" + this.firstPip + ", secondPip=" + this.secondPip + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", state=" + this.state + ", isCrosswise=" + this.isCrosswise + ", isGhost=" + this.isGhost + ", isMagnetic=" + this.isMagnetic + ")";
   }

   public int hashCode() {
      // Fields are folded in declaration order, starting from Integer.hashCode(firstPip) times 31,
      // with 31 passed as the multiplier argument at each step; Boolean.hashCode(isMagnetic) is
      // added last.
      int firstPipHash = Integer.hashCode(this.firstPip);
      int secondPipValue = this.secondPip;
      int widthValue = this.widthPx;
      int heightValue = this.heightPx;
      int stateHash = this.state.hashCode();
      return Boolean.hashCode(this.isMagnetic) + d1_2.g(d1_2.g((stateHash + Helpers.accumulateHash(heightValue, Helpers.accumulateHash(widthValue, Helpers.accumulateHash(secondPipValue, firstPipHash * 31, 31), 31), 31)) * 31, 31, this.isCrosswise), 31, this.isGhost);
   }

   public boolean equals(Object other) {
      // The same reference gives true at once; null or any object that is not a TileCacheKey fails
      // the instanceof test and gives false.
      if (this == other) {
         return true;
      } else if (!(other instanceof TileCacheKey)) {
         return false;
      } else {
         TileCacheKey that = (TileCacheKey)other;
         if (this.firstPip != that.firstPip) {
            return false;
         } else if (this.secondPip != that.secondPip) {
            return false;
         } else if (this.widthPx != that.widthPx) {
            return false;
         } else if (this.heightPx != that.heightPx) {
            return false;
         } else if (this.state != that.state) {
            return false;
         } else if (this.isCrosswise != that.isCrosswise) {
            return false;
         } else if (this.isGhost != that.isGhost) {
            return false;
         } else {
            return this.isMagnetic == that.isMagnetic;
         }
      }
   }
}
