/*
 * Name supplier that returns the same fixed key on every call, possibly null.
 */
package app.kvstore

class LiveKeyProvider(private val key: String?) : () -> String? {

    override fun invoke(): String? = key
}
