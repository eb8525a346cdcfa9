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
    fun saveUserInfo(user: UserInfoResponse) {
        with(editor) {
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

    fun loadUserInfo(): Pair<UserInfoResponse, Calendar>? =
        with(preferences) {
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
                GsonInstrumentation.fromJson(gson, userJson, UserInfoResponse::class.java) to
                    GsonInstrumentation.fromJson(gson, lastPinEntryTimeJson, Calendar::class.java)
            } else {
                null
            }
        }

    fun setPinEnabled(enabled: Boolean) {
        with(editor) {
            putBoolean(
                decodeString(38635),
                enabled,
            )
            apply()
        }
    }

    val isWelcomeEnabled
        get() =
            preferences.getBoolean(
                decodeString(38624),
                true,
            )

    fun setBiometricEnabled(enabled: Boolean) {
        with(editor) {
            putBoolean(
                decodeString(38631),
                enabled,
            )
            apply()
        }
    }

    fun clearUserData() {
        with(editor) {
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

    val isBannerEnabled
        get() =
            preferences.getBoolean(
                decodeString(38637),
                true,
            )

    fun resetFirstRun() {
        with(editor) {
            putBoolean(
                decodeString(38625),
                false,
            )
            apply()
        }
    }

    private fun formatCurrentDate(): String =
        SimpleDateFormat(
            decodeString(38607),
        ).format(
            Calendar.getInstance().time,
        )

    fun setTermsAccepted(accepted: Boolean) {
        with(editor) {
            putBoolean(
                decodeString(38638),
                accepted,
            )
            apply()
        }
    }

    val isHintEnabled: Boolean
        get() =
            preferences.getBoolean(
                decodeString(38626),
                true,
            )

    fun isRegistrationPending(): Boolean =
        preferences.getBoolean(
            decodeString(38628),
            false,
        )

    companion object

    override val preferencesName: String
        get() = decodeString(38620)

    fun saveCredentials(
        username: String?,
        password: String?,
    ) {
        with(editor) {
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

    fun loadCredentials() =
        with(preferences) {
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

    fun clearCredentials() {
        with(editor) {
            remove(
                decodeString(38615),
            )
            remove(
                decodeString(38616),
            )
            apply()
        }
    }

    fun isSessionExpired(): Boolean {
        return preferences.getBoolean(
            decodeString(38627),
            false,
        )
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        with(editor) {
            putBoolean(
                decodeString(38636),
                enabled,
            )
            apply()
        }
    }
}
