/*
 * Serializable wrapper that gives a raw string account identifier its own type.
 */
package app.ui

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
internal value class AccountId(val raw: String)
