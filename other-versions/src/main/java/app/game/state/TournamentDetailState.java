/*
 * Room state for a tournament detail screen and the only state here that carries data, a
 * competition id. Unlike the singleton states it has value equality, so two instances with the
 * same id compare equal and hash alike. It parcels just that id.
 */
package app.game.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreatorFactory;

import com.google.android.gms.internal.ads.d1_2;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentDetailState implements RoomState {

   public static final Parcelable.Creator<TournamentDetailState> CREATOR = new ParcelableCreatorFactory(7);
   public final String competitionId;


   public TournamentDetailState(String competitionId) {
      this.competitionId = competitionId;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TournamentDetailState)) {
         return false;
      } else {
         TournamentDetailState otherState = (TournamentDetailState)other;
         if(!Intrinsics.areEqual(this.competitionId, otherState.competitionId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashing needs competitionId to be non-null, while equals also accepts two null ids.
      return this.competitionId.hashCode();
   }

   @Override
   public final String toString() {
      return d1_2.k(new StringBuilder("TOURNAMENT_DETAIL(competitionId="), this.competitionId, ")");
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // Only the id is written, without the leading int marker that the singleton states use.
      out.writeString(this.competitionId);
   }
}
