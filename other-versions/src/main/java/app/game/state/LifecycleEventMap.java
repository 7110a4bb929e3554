/*
 * Builds a table from a lifecycle event's ordinal to a small case number: 1 for resume, 2 for
 * pause and 3 for stop.
 */
package app.game.state;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
   public static final int[] EVENT_SWITCH_MAP;

   static {
      // The array is sized to the full event count so every ordinal is a valid index; events not
      // listed keep 0.
      int[] map = new int[Lifecycle.Event.values().length];
      // Each entry tolerates an enum constant missing at runtime
      try {
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      EVENT_SWITCH_MAP = map;
   }
}
