/*
 * Data-free InviteLinkResult singleton: equals matches only NoInviteLink, hashCode is a fixed
 * constant, and toString reads the string table.
 */
package app.ui

object NoInviteLink : InviteLinkResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoInviteLink) return false

        return true
    }

    override fun hashCode(): Int {
        return -258444664
    }

    override fun toString(): String = StringTable.decodeString(23)
}
