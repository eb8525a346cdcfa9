package app.ui

import br.com.evlavan.domain.entity.user.UserId

/**
 * The user entity's first field, the customer's id: the mapper builds it as UserId.
 */
typealias UserName = UserId
