/*
 * Deprecated data class grouping a user's typed values; contact, account, wallet and document may
 * be null, and all other fields are required.
 */
package app.ui

import br.com.evlavan.domain.entity.user.UserAddressEntity

@Deprecated(message = "Don`t uses this UserEntity anymore.")
data class UserEntity(
    val name: UserName,
    val surname: UserSurname,
    val address: PersonName,
    val contact: FormattedNumber?,
    val account: MoneyValue?,
    val email: UserEmail,
    val verified: VerifiedFlag,
    val wallet: CurrencyConversion?,
    val document: UserAddressEntity?,
    val preferences: UserPreferences,
)
