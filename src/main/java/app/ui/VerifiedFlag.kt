package app.ui

import br.com.evlavan.domain.entity.user.ActiveFlag

/**
 * Whether the customer's account is active, in the user entity: the mapper builds it as ActiveFlag.
 */
typealias VerifiedFlag = ActiveFlag
