/*
 * Wraps one string tagged with the Retrofit form field name code_challenge.
 */
package app.ui

import retrofit2.http.Field

data class CodeChallenge(@Field("code_challenge") val codeChallengeText: String)
