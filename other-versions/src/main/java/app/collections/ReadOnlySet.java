/*
 * Combines Set, Collection and i3.a_2 into one type, adding no methods.
 */
package app.collections;

import java.util.Collection;
import java.util.Set;

import i3.a_2;

public interface ReadOnlySet<E> extends Set<E>, Collection<E>, a_2 {
}
