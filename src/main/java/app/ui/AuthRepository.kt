package app.ui

/**
 * Source of the two-step activation code: [VersionedCode] when the account has one,
 * [NoActivationCode] otherwise.
 */
interface AuthRepository {
    suspend fun resolve(): SingletonBase
}
