/*
 * Callbacks for a refresh, a changed user fee level, and a dismissal.
 */
package app.ui

import br.com.evlavan.model.user.UserFeeLevel

interface FeeLevelListener {
    fun onRefresh()

    fun onFeeLevelChanged(feeLevel: UserFeeLevel)

    fun onDismiss()
}
