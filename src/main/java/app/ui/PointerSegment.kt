package app.ui

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.loop

private const val POINTERS_SHIFT = 16
private const val POINTERS_INC = 1 shl POINTERS_SHIFT

internal abstract class PointerSegment<S : PointerSegment<S>>(
    val id: Long,
    prev: S?,
    pointers: Int
) : Segment<S>(prev) {
    /**
     * Packs the pointer count above bit 16 and the cleaned-slot count below it; 2 pointers with 3
     * cleaned slots give 131075.
     */
    private val cleanedAndPointers = atomic(pointers shl POINTERS_SHIFT)

    override val removed: Boolean
        get() = cleanedAndPointers.value == maxSlots && !isTail

    internal fun tryIncPointers(): Boolean {
        return cleanedAndPointers.loop { curState ->
            if (curState == maxSlots && !isTail) return false
            val update = curState + POINTERS_INC
            if (cleanedAndPointers.compareAndSet(curState, update)) return true
        }
    }

    internal fun decPointers(): Boolean {
        // Decrements the pointers counter
        val updatedState = cleanedAndPointers.addAndGet(-POINTERS_INC)
        // If the current segment is logically removed, is not tail,
        // and there are no slots and pointers, this segment should be removed.
        return updatedState == maxSlots && !isTail
    }

    abstract val maxSlots: Int

    // Invoked on every slot clean-up
    fun onSlotCleaned() {
        if (cleanedAndPointers.incrementAndGet() == maxSlots && !isTail) remove()
    }
}
