/*
 * Joins ReadOnlySet, Collection and i3.a_2 into one type, adding no members.
 */
package app.collections;

import java.util.Collection;

import i3.a_2;

public interface ReadOnlyCollection<E> extends ReadOnlySet<E>, Collection<E>, a_2 {
}
