/*
 * Pairs a UserInfo with the isShowTos flag on a ConstantsOnlyBase subtype, with equals, hashCode
 * and toString written out over both fields.
 */
package app.ui

import br.com.evlavan.model.user.UserInfo

/** Tos state. **/
data class TermsOfServiceState(
    val userInfo: UserInfo,
    val isShowTos: Boolean,
) : ConstantsOnlyBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsOfServiceState) return false

        if (userInfo != other.userInfo) return false
        if (isShowTos != other.isShowTos) return false

        return true
    }

    /**
     * Two states with equal userInfo but different isShowTos hash exactly 1 apart, since the flag
     * adds 1 or 0 last.
     */
    override fun hashCode(): Int {
        var result = userInfo.hashCode()
        result = 31 * result + (if (isShowTos) 1 else 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(11_182))
            .append(userInfo)
            .append(StringTable.decodeString(11_183))
            .append(isShowTos)
            .append(StringTable.decodeString(11_184))
            .toString()
    }
}
