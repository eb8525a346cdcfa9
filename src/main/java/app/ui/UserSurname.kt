package app.ui

import br.com.evlavan.domain.entity.user.AccountId

/**
 * The user entity's second field, the customer's account id: the mapper builds it as AccountId.
 */
typealias UserSurname = AccountId
