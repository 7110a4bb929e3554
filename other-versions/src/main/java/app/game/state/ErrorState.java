/*
 * Singleton room state for the error case. It carries no data, so parceling writes only a marker
 * int, and equality falls back to object identity.
 */
package app.game.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreatorFactory;

public final class ErrorState implements RoomState {
   public static final ErrorState INSTANCE = new ErrorState();
   public static final Parcelable.Creator<ErrorState> CREATOR = new ParcelableCreatorFactory(6);

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The constant 1 is the only payload; no fields exist to write.
      out.writeInt(1);
   }
}
