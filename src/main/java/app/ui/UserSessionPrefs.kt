/*
 * Keeps per-user session data in a named preferences store. The stored data is Gson-serialized
 * user info with a save timestamp, a username and password pair, and a set of boolean flags. Each
 * writer opens an editor, puts or removes entries and ends with apply(), so one call's changes go
 * in together. Readers use getPreferences() and fall back to fixed defaults when a key is absent.
 * Every key, and the store's name, is produced at run time by decodeString from a numeric id.
 */
package app.ui

import android.content.Context

import br.com.evlavan.model.user.UserInfoResponse

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import java.text.SimpleDateFormat
import java.util.Calendar

class UserSessionPrefs(
    context: Context,
    private val gson: Gson,
) : PreferencesStore(context) {
    /**
     * Stores the user and the current time as two JSON strings in one edit. The time is a
     * Gson-encoded Calendar, so a reader can restore it as a Calendar.
     */
    fun saveUserInfo(user: UserInfoResponse) {
        with(getEditor()) {
            putString(
                decodeString(38633),
                GsonInstrumentation.toJson(gson, user),
            )
            putString(
                decodeString(38634),
                GsonInstrumentation.toJson(gson, Calendar.getInstance()),
            )
            apply()
        }
    }

    /**
     * Returns the user paired with a Calendar only when both stored strings are present and
     * non-empty. If either is missing or empty, the result is null rather than a partial pair.
     */
    fun loadUserInfo(): Pair<UserInfoResponse, Calendar>? =
        with(getPreferences()) {
            val userJson =
                getString(
                    decodeString(38621),
                    decodeString(38622),
                )
            val lastPinEntryTimeJson =
                getString(
                    decodeString(38623),
                    decodeString(38622),
                )

            if (!userJson.isNullOrEmpty() &&
                !lastPinEntryTimeJson.isNullOrEmpty()
            ) {
                // Malformed JSON in either string makes Gson throw here instead of producing null.
                GsonInstrumentation.fromJson(gson, userJson, UserInfoResponse::class.java) to
                    GsonInstrumentation.fromJson(gson, lastPinEntryTimeJson, Calendar::class.java)
            } else {
                null
            }
        }

    fun setPinEnabled(enabled: Boolean) {
        with(getEditor()) {
            putBoolean(
                decodeString(38635),
                enabled,
            )
            apply()
        }
    }

    /**
     * Defaults to true, so the welcome flag reads as enabled until false is stored.
     */
    val isWelcomeEnabled
        get() =
            getPreferences().getBoolean(
                decodeString(38624),
                true,
            )

    fun setBiometricEnabled(enabled: Boolean) {
        with(getEditor()) {
            putBoolean(
                decodeString(38631),
                enabled,
            )
            apply()
        }
    }

    /**
     * Drops seven entries in a single edit, so they are applied together rather than one by one.
     */
    fun clearUserData() {
        with(getEditor()) {
            remove(
                decodeString(38608),
            )
            remove(
                decodeString(38609),
            )
            remove(
                decodeString(38610),
            )
            remove(
                decodeString(38611),
            )
            remove(
                decodeString(38612),
            )
            remove(
                decodeString(38613),
            )
            remove(
                decodeString(38614),
            )
            apply()
        }
    }

    /**
     * Like the welcome flag, this defaults to true when nothing is stored.
     */
    val isBannerEnabled
        get() =
            getPreferences().getBoolean(
                decodeString(38637),
                true,
            )

    /**
     * Writes false rather than removing the key, so readers whose default is true still see false.
     */
    fun resetFirstRun() {
        with(getEditor()) {
            putBoolean(
                decodeString(38625),
                false,
            )
            apply()
        }
    }

    /**
     * Formats the current time in the default locale and time zone, using a pattern that
     * decodeString supplies.
     */
    private fun formatCurrentDate(): String =
        SimpleDateFormat(
            decodeString(38607),
        ).format(
            Calendar.getInstance().time,
        )

    fun setTermsAccepted(accepted: Boolean) {
        with(getEditor()) {
            putBoolean(
                decodeString(38638),
                accepted,
            )
            apply()
        }
    }

    /**
     * Also defaults to true when the key has never been written.
     */
    val isHintEnabled: Boolean
        get() =
            getPreferences().getBoolean(
                decodeString(38626),
                true,
            )

    /**
     * Defaults to false, so a fresh store reports nothing pending.
     */
    fun isRegistrationPending(): Boolean =
        getPreferences().getBoolean(
            decodeString(38628),
            false,
        )

    companion object {}

    /**
     * Gives the store its name. Every entry read or written by this class lives in the store with
     * that name.
     */
    override fun getPreferencesName(): String =
        decodeString(38620)

    /**
     * Writes both strings in one edit exactly as passed, including null values.
     */
    fun saveCredentials(
        username: String?,
        password: String?,
    ) {
        with(getEditor()) {
            putString(
                decodeString(38629),
                username,
            )
            putString(
                decodeString(38630),
                password,
            )
            apply()
        }
    }

    /**
     * Wraps the two stored strings in a CommandLink. Each string falls back to the same decoded
     * default when its key is absent.
     */
    fun loadCredentials() =
        with(getPreferences()) {
            CommandLink(
                getString(
                    decodeString(38617),
                    decodeString(38618),
                ),
                getString(
                    decodeString(38619),
                    decodeString(38618),
                ),
            )
        }

    /**
     * Removes two entries in one edit.
     */
    fun clearCredentials() {
        with(getEditor()) {
            remove(
                decodeString(38615),
            )
            remove(
                decodeString(38616),
            )
            apply()
        }
    }

    /**
     * Defaults to false when the key has never been written.
     */
    fun isSessionExpired(): Boolean {
        return getPreferences().getBoolean(
            decodeString(38627),
            false,
        )
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        with(getEditor()) {
            putBoolean(
                decodeString(38627),
                enabled,
            )
            apply()
        }
    }
}
