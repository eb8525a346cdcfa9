/*
 * Stores up to ten optional int slots and uses a bit mask to track which ones are set, so an unset
 * slot can read as a per-slot default instead of zero. Callers fill slots with chained setSlot
 * calls or with mergeFrom, then read them through getters that fall back when the slot's bit is
 * clear.
 */
package app.ui

class IntFieldSet {
    // Bit i is set when values[i] holds a value.
    private var presenceMask = 0
    private val values = IntArray(10)

    fun clear() {
        presenceMask = 0
        for (i in values.indices) values[i] = 0
    }

    /**
     * An index outside 0..9 is ignored without error. For example, setSlot(12, 5) changes nothing
     * and still returns this for chaining.
     */
    fun setSlot(i: Int, value: Int): IntFieldSet {
        if (i in values.indices) {
            presenceMask = presenceMask or (1 shl i)
            values[i] = value
        }
        return this
    }

    fun hasSlot(i: Int): Boolean = (presenceMask and (1 shl i)) != 0

    /**
     * Mask 2 is bit 1. The result is -1 when slot 1 was never set, even though values[1] then
     * holds 0.
     */
    fun getSlot1(): Int = if ((presenceMask and 2) != 0) values[1] else -1

    /**
     * Reads the array without checking the mask, so an unset slot gives 0 and an index outside
     * 0..9 throws.
     */
    fun getSlot(i: Int): Int = values[i]

    fun countSet(): Int =
        Integer.bitCount(presenceMask)

    /**
     * Slot 2 (mask 4) is true only when it holds exactly 1, and any other stored value is false.
     * The default applies only when the slot is unset.
     */
    fun resolveBoolean(default: Boolean): Boolean {
        return if ((presenceMask and 4) != 0) {
            values[2] == 1
        } else default
    }

    /**
     * Mask 128 is bit 7, and an unset slot returns 0xFFFF, which is 65535.
     */
    fun getSlot7(): Int = if ((presenceMask and 128) != 0) values[7] else 0xFFFF

    fun getSlot6OrDefault(default: Int): Int = if ((presenceMask and 64) != 0) values[6] else default

    /**
     * Copies only the slots that are set in other and overwrites this object's value where both
     * are set. Slots set here but unset there keep their values.
     */
    fun mergeFrom(other: IntFieldSet) {
        for (i in values.indices) {
            if (other.hasSlot(i)) {
                setSlot(i, other.getSlot(i))
            }
        }
    }

    fun getSlot4(): Int {
        return if ((presenceMask and (1 shl 4)) != 0) {
            values[4]
        } else {
            Int.MAX_VALUE
        }
    }

    fun getSlot5OrDefault(default: Int): Int {
        return if ((presenceMask and (1 shl 5)) != 0) {
            values[5]
        } else {
            default
        }
    }

    companion object {
        const val SLOT_DEFAULT = 0
        const val VALUE_DEFAULT = 0
        const val MASK_DEFAULT = 0
        const val COUNT_DEFAULT = 0
        const val INDEX_DEFAULT = 0
        const val FLAG_DEFAULT = 0
        const val BITS_DEFAULT = 0
        const val SIZE_DEFAULT = 0

        init {
            StringTable.decodeString(IntFieldSet::class.java, 850)
        }
    }
}
