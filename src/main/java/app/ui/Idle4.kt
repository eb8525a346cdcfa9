package app.ui

object Idle4 : Defaults5() {
    const val STATE_CODE:Int = 0

    override fun equals(other: Any?): Boolean {
        return this === other || other is Idle4
    }

    override fun hashCode(): Int {
        return 984894812
    }

    override fun toString(): String {
        return decodeString(55191)
    }
}
