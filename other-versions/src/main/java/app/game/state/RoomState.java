/*
 * Common Parcelable type for the room states that screens switch between.
 */
package app.game.state;

import android.os.Parcelable;

public interface RoomState extends Parcelable {
}
