/*
 * Deep link identified only by its hash: equality and hashing compare the hash alone, and toString
 * places it between two string-table pieces.
 */
package app.ui

data class SignupLink(val hash: String) : DeepLink() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignupLink) return false

        if (hash != other.hash) return false

        return true
    }

    override fun hashCode(): Int {
        return hash.hashCode()
    }

    override fun toString(): String {
        return "${StringTable.decodeString(36316)}$hash${StringTable.decodeString(36317)}"
    }
}
