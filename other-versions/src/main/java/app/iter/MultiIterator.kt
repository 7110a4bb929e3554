/*
 * Iterates one of four sources chosen by mode: an array, a U2.d_2 read by index, an
 * IdentityArraySet's values, or a wrapped iterator. In the first three modes, i is the read
 * position. In iterator mode, i instead counts leading elements still to drop, and these are
 * skipped lazily by whichever of hasNext or next runs first.
 */
package app.iter

import androidx.compose.runtime.collection.IdentityArraySet

internal class MultiIterator : Iterator<Any?> {

    private val mode: Int
    private val items: Any?

    private var i: Int = 0
    private var iterator: Iterator<*>? = null

    /**
     * The mode must be one of the companion constants, and items must have the type that mode
     * casts it to in hasNext and next.
     */
    constructor(mode: Int, items: Any?) {
        this.mode = mode
        this.items = items
    }

    constructor(array: Array<Any?>) {
        mode = MODE_ARRAY
        items = array
    }

    constructor(src: o3.b_2<*>) {
        mode = MODE_ITERATOR
        items = null
        iterator = src.a.iterator()
        // Here i is a skip count, not a position; for example, src.b = 2 drops the first two
        // elements before anything is returned.
        i = src.b
    }

    override fun hasNext(): Boolean = when (mode) {
        MODE_ARRAY -> i < ((items as Array<Any?>).size)
        MODE_LIST -> i < ((items as U2.d_2<*>).b())
        MODE_IDENTITY_SET -> i < (items as IdentityArraySet<*>).size
        else -> {
            // skip the elements still to be dropped
            val iter = iterator!!
            // Once i reaches 0 this loop does nothing, so the skip happens at most once. If the
            // source has fewer elements than the skip count, hasNext returns false.
            while (i > 0 && iter.hasNext()) {
                iter.next()
                i--
            }
            iter.hasNext()
        }
    }

    override fun next(): Any? = when (mode) {
        MODE_ARRAY -> {
            try {
                (items as Array<Any?>)[i++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // This undoes the increment, so a failed call leaves i at the array size and
                // hasNext stays false.
                i--
                throw NoSuchElementException(e.message)
            }
        }
        MODE_LIST -> {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            (items as U2.d_2<*>).get(i++)
        }
        MODE_IDENTITY_SET -> {
            val src = items as IdentityArraySet<*>
            src.values[i++] as Any
        }
        else -> {
            // skip the elements still to be dropped
            val iter = iterator!!
            while (i > 0 && iter.hasNext()) {
                iter.next()
                i--
            }
            iter.next()
        }
    }

    companion object {
        private const val MODE_IDENTITY_SET = 0
        private const val MODE_LIST = 1
        private const val MODE_ARRAY = 2
        private const val MODE_ITERATOR = 3
    }
}
