/*
 * Pairs an event value with an optional text tag, null when untagged.
 */
package app.event

class TaggedEvent<T>(val event: T, val tag: String? = null)
