/*
 * Singleton idle room state, used as the reset target by the other actions. It holds no fields,
 * parcels as one marker int, and compares by identity.
 */
package app.game.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreatorFactory;

public final class ReadyState implements RoomState {
   public static final ReadyState INSTANCE = new ReadyState();
   public static final Parcelable.Creator<ReadyState> CREATOR = new ParcelableCreatorFactory(5);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // A single int is enough, since there are no fields to restore.
      out.writeInt(1);
   }
}
