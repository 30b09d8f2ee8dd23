/*
 * Index-keyed array storage that grows on demand and treats null slots as empty. Size counts only
 * filled slots, and iteration returns stored values in index order, skipping gaps.
 */
package util

class ArrayMapImpl<T : Any>(
        private var values: Array<Any?>,
        size: Int
) : ArrayMapBase<T>() {
    override var size: Int = size
        private set

    constructor() : this(arrayOfNulls(20), 0)

    override operator fun set(i: Int, value: T) {
        ensureCapacity(i)
        if (values[i] == null) size++
        values[i] = value
    }

    fun ensureCapacity(i: Int) {
        if (values.size <= i) {
            // Grows to double the current length or to i + 1, whichever is larger: length 20 with
            // i = 50 gives 51.
            values = values.copyOf(maxOf(values.size * 2, i + 1))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(i: Int): T? {
        return values.getOrNull(i) as T?
    }

    override fun iterator(): Iterator<T> = object : AbstractIterator<T>() {
        var index = -1

        override fun computeNext() {
            while (++index < values.size && values[index] == null);

            @Suppress("UNCHECKED_CAST")
            if (index >= values.size) done() else setNext(values[index] as T)
        }

    }

    companion object
}
