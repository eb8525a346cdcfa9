/*
 * Holds three flags, three texts and two flags defaulting to false as one value, with equals and
 * hashCode over all eight fields.
 */
package app.ui

data class HomeState(
    val isOnboardingActivated: Boolean,
    val hasDeposit: Boolean,
    val hasPurchase: Boolean,
    val title: String,
    val description: String,
    val header: String,
    val hasCard: Boolean = false,
    val canRequestCard: Boolean = false,
) : BaseState4() {

    /**
     * Starts from the first flag as 1 or 0, then for each later field multiplies by 31 and adds
     * it; onboarding on and deposit off gives 31 before the strings.
     */
    override fun hashCode(): Int {
        var result = if (isOnboardingActivated) 1 else 0
        result = 31 * result + (if (hasDeposit) 1 else 0)
        result = 31 * result + (if (hasPurchase) 1 else 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + (if (hasCard) 1 else 0)
        result = 31 * result + (if (canRequestCard) 1 else 0)
        return result
    }

    /**
     * Checks the same eight fields hashCode uses, so equal states always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeState) return false

        if (isOnboardingActivated != other.isOnboardingActivated) return false
        if (hasDeposit != other.hasDeposit) return false
        if (hasPurchase != other.hasPurchase) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (header != other.header) return false
        if (hasCard != other.hasCard) return false
        if (canRequestCard != other.canRequestCard) return false

        return true
    }
}
