/*
 * A Map also typed as i3.d_2 that supplies a TwinMapPeer through toPeer.
 */
package app.collections;

import java.util.Map;

import i3.d_2;

public interface TwinMap<K, V> extends Map<K, V>, d_2 {
    TwinMapPeer toPeer();
}
