package app.ui

@Deprecated(message = "Don`t uses this UserEntity anymore.")
internal data class UserEntity(
    val name: UserName,
    val surname: UserSurname,
    val address: PersonName,
    val contact: FormattedNumber?,
    val account: MoneyValue?,
    val email: UserEmail,
    val verified: VerifiedFlag,
    val wallet: CurrencyConversion?,
    val document: TermEntry?,
    val preferences: UserPreferences,
)
