/*
 * Sorts UserTier values in ascending order of tier, using compareValues.
 */
package app.ui

import br.com.evlavan.model.user.UserTier

class UserTierComparator<T> : Comparator<UserTier> {
    override fun compare(first: UserTier, second: UserTier): Int {
        return compareValues(first.tier, second.tier)
    }
}
