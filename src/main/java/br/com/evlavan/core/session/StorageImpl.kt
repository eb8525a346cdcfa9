/*
 * Persists session and account values in a PreferenceStore, each under the `value` of a
 * StringKeys, IntKeys, LongKeys or BooleanKeys entry, with setters writing and getters reading
 * back with a fallback when the key is absent. Two values live only in memory: the device-locked
 * flag and the token-validity holder, so they reset when the instance is recreated and
 * clearPreferences does not touch them. Several string getters take their fallback from
 * StringTable, so the companion's load call must run first, which class initialization does before
 * any instance exists. isUserAuthenticated combines four stored values into one check.
 */
package br.com.evlavan.core.session

import app.ui.PreferenceStore
import app.ui.SingleEventLiveData
import app.ui.StringTable
import br.com.evlavan.model.account.PersonType
import br.com.evlavan.model.account.UserResponseData

class StorageImpl(
    private val securePreferences: PreferenceStore
) : Storage {

    companion object {
        const val MAXIMUM_NUMBER_OF_ATTEMPTS = 0

        init {
            // Registers this class with the string table before its strings are read
            StringTable.load(StorageImpl::class.java, 1177)
        }
    }
    /**
     * Kept only in memory and starts as true, so every new instance reports the device as locked
     * until setDeviceLocked(false) is called; clearPreferences does not reset it.
     */
    private var deviceLocked: Boolean = true
    /**
     * setValidToken posts into this holder, and isTokenValid hands out this same instance for
     * callers to observe.
     */
    private val tokenValid = SingleEventLiveData<Boolean>()

    /**
     * Setters
     */

    override fun setTapi(tapiId: String) {
        securePreferences.putString(StringKeys.API_KEY.value, tapiId)
    }

    override fun setSecretKey(secretKey: String) {
        securePreferences.putString(StringKeys.SECRET_KEY.value, secretKey)
    }

    override fun setSync(sync: String) {
        securePreferences.putString(StringKeys.SYNC_KEY.value, sync)
    }

    override fun setNonce(nonce: String) {
        securePreferences.putString(StringKeys.API_NONCE.value, nonce)
    }

    override fun setAccessCodeHash(hash: String) {
        securePreferences.putString(StringKeys.ACCESS_CODE_HASH.value, hash)
    }

    override fun setForbiddenNavigation(forbiddenToNavigate: Boolean) {
        securePreferences.putBoolean(BooleanKeys.FORBIDDEN_NAVIGATION.value, forbiddenToNavigate)
    }

    override fun setForbiddenStartTime(formattedTime: String) {
        securePreferences.putString(StringKeys.FORBIDDEN_START_TIME.value, formattedTime)
    }

    override fun setWaitingTimeFactor(factor: Int) {
        securePreferences.putInt(IntKeys.WAITING_TIME_FACTOR.value, factor)
    }

    override fun setDeviceLocked(locked: Boolean) {
        deviceLocked = locked
    }

    override fun setInvalidPinAttemptsLeft(attempts: Int) {
        securePreferences.putInt(IntKeys.INVALID_PIN_ATTEMPTS_LEFT.value, attempts)
    }

    override fun setFingerprintEnabled(enabled: Boolean) {
        securePreferences.putBoolean(BooleanKeys.FINGERPRINT_ENABLED.value, enabled)
    }

    override fun setOrderFilterPreference(selected: Int) {
        securePreferences.putInt(IntKeys.ORDER_FILTER_PREFERENCE.value, selected)
    }

    override fun setValidToken(value: Boolean) {
        tokenValid.postValue(value)
    }

    /**
     * Only non-null fields are written, so a null field leaves any earlier stored value in place
     * instead of erasing it.
     */
    override fun setUserData(userResponseData: UserResponseData) {
        userResponseData.id?.let {
            securePreferences.putString(StringKeys.USER_ID.value, it)
        }
        userResponseData.name?.let {
            securePreferences.putString(StringKeys.USER_NAME.value, it)
        }
        userResponseData.personType?.let {
            // Stored by enum name so that getUserData can rebuild the constant with valueOf.
            securePreferences.putString(StringKeys.USER_TYPE.value, it.name)
        }
    }

    override fun setFirebaseMessagingId(id: String) {
        securePreferences.putString(StringKeys.FIREBASE_MESSAGING_ID.value, id)
    }

    override fun setTimeSinceLastUnlock(timeInMillis: Long) {
        securePreferences.putLong(LongKeys.TIME_AFTER_LOCKED.value, timeInMillis)
    }

    /**
     * Returns 0 when nothing was stored, for example after clearPreferences.
     */
    override fun getTimeSinceLastUnlock(): Long {
        return securePreferences.getLong(LongKeys.TIME_AFTER_LOCKED.value, 0L)
    }

    override fun setIsTimeSkipActive(value: Boolean) {
        securePreferences.putBoolean(BooleanKeys.PIN_TIME_SKIP.value, value)
    }

    /**
     * Getters
     */

    override fun getTapiId(): String {
        // The fallback is passed to getString and repeated after the elvis because getString
        // returns a nullable value, so this getter never returns null; getSync, getNonce,
        // getAccessCodeHash and getFirebaseMessagingId follow the same pattern.
        val defaultValue = StringTable.get(45476)
        return securePreferences
            .getString(StringKeys.API_KEY.value, defaultValue)
            ?: defaultValue
    }

    /**
     * Unlike most string getters here, this one falls back to null and turns it into an empty
     * string, so a missing secret key reads as blank.
     */
    override fun getSecretKey(): String =
        securePreferences
            .getString(StringKeys.SECRET_KEY.value, null).orEmpty()

    override fun getSync(): String {
        val defaultValue = StringTable.get(45475)
        return securePreferences
            .getString(StringKeys.SYNC_KEY.value, defaultValue)
            ?: defaultValue
    }

    override fun getNonce(): String {
        val defaultValue = StringTable.get(45474)
        return securePreferences
            .getString(StringKeys.API_NONCE.value, defaultValue)
            ?: defaultValue
    }

    override fun getAccessCodeHash(): String {
        val defaultValue = StringTable.get(45472)
        return securePreferences
            .getString(StringKeys.ACCESS_CODE_HASH.value, defaultValue)
            ?: defaultValue
    }

    /**
     * Defaults to 5 when nothing is stored, so after cleanInvalidPinAttemptsLeft removes the key,
     * the count starts again at 5.
     */
    override fun getInvalidPinAttemptsLeft(): Int =
        securePreferences
            .getInt(
                IntKeys.INVALID_PIN_ATTEMPTS_LEFT.value,
                5
            )

    /**
     * The id and name fall back to a StringTable value, but the type falls back to null. A null or
     * blank type becomes PersonType.UNDEFINED. Any other text goes through valueOf, which throws
     * IllegalArgumentException if it matches no PersonType constant.
     */
    override fun getUserData(): UserResponseData {
        val defaultValue = StringTable.get(45477)
        val userId = securePreferences.getString(StringKeys.USER_ID.value, defaultValue)
        val userName = securePreferences.getString(StringKeys.USER_NAME.value, defaultValue)
        val userType = securePreferences.getString(StringKeys.USER_TYPE.value, null)
        return UserResponseData(
            userId,
            userName,
            if (!userType.isNullOrBlank()) PersonType.valueOf(userType) else PersonType.UNDEFINED
        )
    }

    /**
     * Returns null when no start time is stored, including after clearForbiddenTime.
     */
    override fun getForbiddenStartTime(): String? =
        securePreferences.getString(StringKeys.FORBIDDEN_START_TIME.value, null)

    /**
     * Defaults to 1, so a removed or never-set factor reads as 1, not 0.
     */
    override fun getWaitingTimeFactor(): Int =
        securePreferences.getInt(IntKeys.WAITING_TIME_FACTOR.value, 1)

    /**
     * Defaults to 0 when unset or after clearOrderFilter.
     */
    override fun getOrderFilterPreference(): Int =
        securePreferences.getInt(IntKeys.ORDER_FILTER_PREFERENCE.value, 0)

    override fun getFirebaseMessagingId(): String {
        val defaultValue = StringTable.get(45473)
        return securePreferences
            .getString(StringKeys.FIREBASE_MESSAGING_ID.value, defaultValue)
            ?: defaultValue
    }

    override fun isDeviceLocked(): Boolean = deviceLocked

    override fun isForbiddenNavigation(): Boolean =
        securePreferences
            .getBoolean(BooleanKeys.FORBIDDEN_NAVIGATION.value, false)

    override fun isFingerprintEnabled(): Boolean =
        securePreferences
            .getBoolean(BooleanKeys.FINGERPRINT_ENABLED.value, false)

    override fun isTokenValid(): SingleEventLiveData<Boolean> = tokenValid

    /**
     * True only when both the tapi id and the secret key are non-blank and at least one unlock
     * method exists: a stored access code hash or fingerprint enabled. Example: tapi id and secret
     * key are stored, the hash is blank and fingerprint is false, which gives false. The tapi id
     * goes through getTapiId, so with nothing stored, this tests its StringTable fallback.
     */
    override fun isUserAuthenticated(): Boolean {
        val tapiId = getTapiId()
        val secretKey = getSecretKey()
        return tapiId != null && secretKey != null &&
            tapiId.isNotBlank() && secretKey.isNotBlank() &&
            (getAccessCodeHash().isNotBlank() || isFingerprintEnabled())
    }

    /**
     * Clear
     */

    override fun cleanWaitingTimeFactor() {
        // After removal, getWaitingTimeFactor returns its default of 1.
        securePreferences.remove(IntKeys.WAITING_TIME_FACTOR.value)
    }

    override fun cleanInvalidPinAttemptsLeft() {
        securePreferences.remove(IntKeys.INVALID_PIN_ATTEMPTS_LEFT.value)
    }

    override fun clearPreferences() {
        // Wipes every persisted key, including user data and keys. deviceLocked and tokenValid are
        // in memory and keep their values.
        securePreferences.clear()
    }

    override fun clearSync() {
        // After removal, getSync returns its StringTable fallback.
        securePreferences.remove(StringKeys.SYNC_KEY.value)
    }

    override fun clearOrderFilter() {
        securePreferences.remove(IntKeys.ORDER_FILTER_PREFERENCE.value)
    }

    override fun clearForbiddenTime() {
        securePreferences.remove(StringKeys.FORBIDDEN_START_TIME.value)
    }

    override fun saveHasFirstTokenViewed(value: Boolean) {
        securePreferences.putBoolean(BooleanKeys.HAS_FIRST_TOKEN_VIEWED.value, value)
    }

    override fun saveHasMainTokenViewed(value: Boolean) {
        securePreferences.putBoolean(BooleanKeys.HAS_MAIN_TOKEN_VIEWED.value, value)
    }

    /**
     * Reads false until saveHasFirstTokenViewed stores a value; hasMainTokenViewed works the same
     * way with its own key.
     */
    override fun hasFirstTokenViewed(): Boolean {
        return securePreferences.getBoolean(BooleanKeys.HAS_FIRST_TOKEN_VIEWED.value, false)
    }

    override fun hasMainTokenViewed(): Boolean {
        return securePreferences.getBoolean(BooleanKeys.HAS_MAIN_TOKEN_VIEWED.value, false)
    }

    /**
     * Falls back to an empty string, like getSecretKey.
     */
    override fun getHordorAuthorizationHeader(): String =
        securePreferences
            .getString(StringKeys.HORDOR_AUTHORIZATION_TOKEN.value, null).orEmpty()

    override fun setHordorAuthorizationHeader(authorizationHeader: String) {
        securePreferences.putString(StringKeys.HORDOR_AUTHORIZATION_TOKEN.value, authorizationHeader)
    }
}
