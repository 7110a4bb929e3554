/*
 * Singleton room state for a forfeited match. It holds nothing, writes only a marker int to a
 * parcel, and compares by identity.
 */
package app.game.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreatorFactory;

public final class ForfeitState implements RoomState {
   public static final ForfeitState INSTANCE = new ForfeitState();
   public static final Parcelable.Creator<ForfeitState> CREATOR = new ParcelableCreatorFactory(4);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // A single marker int is written because the state has no fields.
      out.writeInt(1);
   }
}
