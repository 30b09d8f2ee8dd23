// Replacement for drake Serialize's lazyField (not served by the registry): a read-write property whose first value comes from a block
package com.drake.serialize.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T, V> T.lazyField(block: T.(KProperty<*>) -> V): ReadWriteProperty<T, V> = LazyField(block)

private class LazyField<T, V>(private val block: T.(KProperty<*>) -> V) : ReadWriteProperty<T, V> {
    private object Unset
    private var value: Any? = Unset

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === Unset) value = thisRef.block(property)
        return value as V
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        this.value = value
    }
}
