package app.ui

/**
 * Descriptor of an operation that may belong to an [AtomicOp].
 */
abstract class OpDescriptor {
  abstract val atomicOp: AtomicOp<*>?

  /**
   * Performs this operation on [affected].
   */
  abstract fun perform(affected: Any?): Any?

  override fun toString(): String = "$classSimpleName@$hexAddress"

  /**
   * Returns true if both descriptors belong to atomic operations and the operation
   * of this one has the lower sequence number.
   */
  fun isEarlierThan(that: OpDescriptor): Boolean {
    // If either descriptor lacks an operation the result is false, so such descriptors stay
    // unordered.
    val thisOp = this.atomicOp ?: return false
    val thatOp = that.atomicOp ?: return false
    return thisOp.opSequence < thatOp.opSequence
  }
}
