/*
 * Implements UserSession as a thin layer over Storage, where nearly every method passes its
 * argument or result through unchanged. The exception is the access code, which is never stored as
 * entered: setAccessCode saves its SHA-256 hash, and isAccessCodeValid hashes the candidate and
 * compares the two. Because of this, changing the hash function would stop every stored access
 * code from matching.
 */
package br.com.evlavan.core.session

import app.ui.SingleEventLiveData
import br.com.evlavan.corekotlin.utils.encryption.SHAUtils
import br.com.evlavan.model.account.UserResponseData

class UserSessionImpl(private val storage: Storage) : UserSession {

    /**
     * Storage reads back the hash written here through getAccessCodeHash, so isUserAuthenticated
     * counts a set access code as an unlock method.
     */
    override fun setAccessCode(accessCode: String) =
        storage.setAccessCodeHash(SHAUtils.sha256(accessCode)!!)

    /**
     * Returns false whenever no hash is stored (blank), so an empty store never matches any
     * candidate. Otherwise, the stored hash and the freshly computed one must be equal strings.
     */
    override fun isAccessCodeValid(accessCode: String): Boolean {
        val accessCodeHash = storage.getAccessCodeHash()
        val accessCodeSHA256 = SHAUtils.sha256(accessCode)
        return accessCodeHash.isNotBlank() && accessCodeSHA256!!.isNotBlank() &&
            accessCodeHash == accessCodeSHA256
    }

    override fun isFingerPrintEnabled(): Boolean = storage.isFingerprintEnabled()

    override fun setFingerPrintEnabled(isEnabled: Boolean) =
        storage.setFingerprintEnabled(isEnabled)

    override fun cleanWaitingTimeFactor() = storage.cleanWaitingTimeFactor()

    override fun clearForbiddenTime() = storage.clearForbiddenTime()

    override fun setDeviceLocked(isLocked: Boolean) = storage.setDeviceLocked(isLocked)

    override fun cleanInvalidPinAttemptsLeft() = storage.cleanInvalidPinAttemptsLeft()

    override fun getInvalidPinAttemptsLeft(): Int = storage.getInvalidPinAttemptsLeft()

    override fun setInvalidPinAttemptsLeft(attempts: Int) =
        storage.setInvalidPinAttemptsLeft(attempts)

    /**
     * In StorageImpl, this flag lives only in memory, unlike the persisted values around it.
     */
    override fun isDeviceLocked(): Boolean = storage.isDeviceLocked()

    override fun isForbiddenNavigation(): Boolean = storage.isForbiddenNavigation()

    override fun setForbiddenNavigation(isForbiddenToNavigate: Boolean) =
        storage.setForbiddenNavigation(isForbiddenToNavigate)

    override fun getForbiddenStartTime(): String? = storage.getForbiddenStartTime()

    override fun setForbiddenStartTime(formattedTime: String) =
        storage.setForbiddenStartTime(formattedTime)

    override fun getWaitingTimeFactor(): Int = storage.getWaitingTimeFactor()

    override fun setWaitingTimeFactor(factor: Int) = storage.setWaitingTimeFactor(factor)

    override fun getFirebaseMessagingId(): String = storage.getFirebaseMessagingId()

    override fun setFirebaseMessagingId(id: String) = storage.setFirebaseMessagingId(id)

    override fun getOrderFilterPreference(): Int = storage.getOrderFilterPreference()

    override fun getUserData(): UserResponseData = storage.getUserData()

    override fun setOrderFilterPreference(selected: Int) =
        storage.setOrderFilterPreference(selected)

    override fun isUserAuthenticated(): Boolean = storage.isUserAuthenticated()

    /**
     * Clears every persisted key through clearPreferences, but the in-memory lock flag and token
     * holder in StorageImpl keep their values.
     */
    override fun clearSession() = storage.clearPreferences()

    override fun clearOrderFilter() = storage.clearOrderFilter()

    override fun isTokenValid(): SingleEventLiveData<Boolean> = storage.isTokenValid()

    override fun setValidToken(value: Boolean) = storage.setValidToken(value)

    override fun setUserData(userResponseData: UserResponseData) =
        storage.setUserData(userResponseData)

    override fun setTimeSinceLastUnlock(time: Long) = storage.setTimeSinceLastUnlock(time)

    override fun getTimeSinceLastUnlock(): Long = storage.getTimeSinceLastUnlock()

    override fun setIsTimeSkipActive(value: Boolean) = storage.setIsTimeSkipActive(value)
}
