/*
 * A Map also typed as i3.a_2 that returns a TwinMap through toTwin.
 */
package app.collections;

import java.util.Map;

import i3.a_2;

public interface TwinMapPeer<K, V> extends Map<K, V>, a_2 {
    TwinMap toTwin();
}
