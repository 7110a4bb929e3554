/*
 * Singleton room state shown after leaving a room. It has no fields, parcels as a single marker
 * int, and compares by identity.
 */
package app.game.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreatorFactory;

public final class LeftRoomState implements RoomState {
   public static final LeftRoomState INSTANCE = new LeftRoomState();
   public static final Parcelable.Creator<LeftRoomState> CREATOR = new ParcelableCreatorFactory(8);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The parcel holds only this marker int, because the state carries no data.
      out.writeInt(1);
   }
}
