/*
 * Builds a broadcast channel from a requested capacity, rejecting zero and unlimited with
 * IllegalArgumentException; a positive size such as 64 gives an ArrayBroadcastChannel of that
 * size.
 */
package app.ui

@Suppress("FunctionName", "UNCHECKED_CAST")
public fun <E> BroadcastChannel(capacity: Int): BroadcastChannel2<E> =
  // -2 selects the default capacity, -1 a conflated channel
  when (capacity) {
    -2 -> ArrayBroadcastChannel(RetryChannel.Factory.CHANNEL_DEFAULT_CAPACITY)
    Int.MAX_VALUE -> throw IllegalArgumentException("Unsupported UNLIMITED capacity for BroadcastChannel")
    0 -> throw IllegalArgumentException("Unsupported 0 capacity for BroadcastChannel")
    -1 -> ConflatedBroadcastChannel()
    else -> ArrayBroadcastChannel(capacity)
  }
