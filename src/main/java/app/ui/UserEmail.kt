package app.ui

import br.com.evlavan.domain.entity.user.Email

/**
 * The customer's e-mail in the user entity: the mapper builds it as Email.
 */
typealias UserEmail = Email
