/*
 * Defines the session operations for the access code, fingerprint, navigation lock timing, PIN
 * attempts, user data and token state, without exposing how they are stored. UserSessionImpl
 * implements it by forwarding to a Storage and hashing the access code on the way.
 */
package br.com.evlavan.core.session

import app.ui.SingleEventLiveData
import br.com.evlavan.model.account.UserResponseData

interface UserSession {

    fun setAccessCode(accessCode: String)

    /**
     * Takes the plain access code, not its hash.
     */
    fun isAccessCodeValid(accessCode: String): Boolean

    fun isFingerPrintEnabled(): Boolean

    fun setFingerPrintEnabled(isEnabled: Boolean)

    fun isForbiddenNavigation(): Boolean

    fun setForbiddenNavigation(isForbiddenToNavigate: Boolean)

    fun getForbiddenStartTime(): String?

    fun setForbiddenStartTime(formattedTime: String)

    fun getWaitingTimeFactor(): Int

    fun setWaitingTimeFactor(factor: Int)

    fun cleanWaitingTimeFactor()

    fun clearForbiddenTime()

    fun setDeviceLocked(isLocked: Boolean)

    fun isDeviceLocked(): Boolean

    fun cleanInvalidPinAttemptsLeft()

    fun getInvalidPinAttemptsLeft(): Int

    fun setInvalidPinAttemptsLeft(attempts: Int)

    fun isUserAuthenticated(): Boolean

    fun getOrderFilterPreference(): Int

    fun setOrderFilterPreference(selected: Int)

    /**
     * Returns an observable holder rather than a value, so callers subscribe to changes in token
     * validity.
     */
    fun isTokenValid(): SingleEventLiveData<Boolean>

    fun setValidToken(value: Boolean)

    fun getUserData(): UserResponseData

    fun setUserData(userResponseData: UserResponseData)

    fun getFirebaseMessagingId(): String

    fun setFirebaseMessagingId(id: String)

    fun setTimeSinceLastUnlock(time: Long)

    fun getTimeSinceLastUnlock(): Long

    fun setIsTimeSkipActive(value:Boolean)

    fun clearSession()

    fun clearOrderFilter()
}
