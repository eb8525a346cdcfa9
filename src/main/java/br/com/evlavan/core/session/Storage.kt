/*
 * Declares the persistent store behind the session: network credentials and nonce, user data,
 * token-viewed and fingerprint flags, and the lock state with its PIN attempt counter,
 * waiting-time factor and last-unlock time. It also holds the order filter choice and token
 * validity. NetworkSessionImpl reads and writes the credential part through it.
 */
package br.com.evlavan.core.session

import br.com.evlavan.model.account.UserResponseData
import app.ui.SingleEventLiveData

interface Storage {
    // User Session
    fun getSync(): String
    fun setSync(sync: String)
    fun setTapi(tapiId: String)
    fun getTapiId(): String
    /**
     * The nonce is kept as a String, but NetworkSessionImpl parses it with BigDecimal, so it must
     * hold a decimal number.
     */
    fun getNonce(): String
    fun setNonce(nonce: String)
    fun setSecretKey(secretKey: String)
    fun getSecretKey(): String
    fun setAccessCodeHash(hash: String)
    fun getAccessCodeHash(): String
    fun getFirebaseMessagingId(): String
    fun setFirebaseMessagingId(id: String)
    fun getHordorAuthorizationHeader(): String
    fun setHordorAuthorizationHeader(authorizationHeader: String)
    // Clear session
    fun clearSync()
    fun clearPreferences()

    // User Data
    fun getUserData(): UserResponseData
    fun setUserData(userResponseData: UserResponseData)

    // Token
    fun saveHasFirstTokenViewed(value: Boolean)
    fun hasFirstTokenViewed(): Boolean
    fun saveHasMainTokenViewed(value: Boolean)
    fun hasMainTokenViewed(): Boolean

    // Fingerprint
    fun setFingerprintEnabled(enabled: Boolean)
    fun isFingerprintEnabled(): Boolean

    //Time Lock
    fun isForbiddenNavigation(): Boolean
    /**
     * This is the only getter here that can return null, so callers must handle a missing start
     * time; the setter takes the time already formatted as text.
     */
    fun getForbiddenStartTime(): String?
    fun setForbiddenStartTime(formattedTime: String)
    fun isUserAuthenticated(): Boolean
    fun setForbiddenNavigation(forbiddenToNavigate: Boolean)
    fun isDeviceLocked(): Boolean
    fun setDeviceLocked(locked: Boolean)
    fun setTimeSinceLastUnlock(timeInMillis: Long)
    fun getTimeSinceLastUnlock(): Long
    fun setInvalidPinAttemptsLeft(attempts: Int)
    fun getInvalidPinAttemptsLeft(): Int
    fun cleanInvalidPinAttemptsLeft()
    fun clearForbiddenTime()
    fun getWaitingTimeFactor(): Int
    fun setWaitingTimeFactor(factor: Int)
    fun cleanWaitingTimeFactor()

    //Order

    fun setOrderFilterPreference(selected: Int)
    fun clearOrderFilter()
    fun getOrderFilterPreference(): Int


    //Security
    fun setIsTimeSkipActive(value: Boolean)
    /**
     * Unlike the other getters, this returns an observable SingleEventLiveData rather than a plain
     * value, so callers subscribe instead of reading once.
     */
    fun isTokenValid(): SingleEventLiveData<Boolean>
    fun setValidToken(value: Boolean)
}
