/*
 * Reads the static CREATOR field of the reified Parcelable type T by reflection; a null or
 * non-Creator value ends in IllegalArgumentException.
 */
package parcelize

inline fun <reified T : android.os.Parcelable> findCreator(): android.os.Parcelable.Creator<T> {
    val creatorField = T::class.java.getDeclaredField("CREATOR")
    return (creatorField.get(null) as? android.os.Parcelable.Creator<*>)?.let {
        @Suppress("UNCHECKED_CAST")
        it as android.os.Parcelable.Creator<T>
    } ?: throw IllegalArgumentException(
            "Could not access CREATOR field in class " +
                    T::class.simpleName
    )
}
