package app.ui

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Locale

/**
 * A challenge consisting of a scheme and auth-params. Auth-param names are stored lower-cased.
 *
 * auth-params may be empty.
 *
 * The Charset of a challenge defaults to ISO-8859-1.
 */
class AuthChallenge(scheme: String, authParams: Map<String?, String>) {
    /** Returns the scheme of this challenge. */
    val scheme: String
    /**
     * Returns the auth params included in this challenge, keyed by lower-cased name. This is an
     * unmodifiable map.
     */
    val authParams: Map<String?, String>

    /** Returns the realm of this challenge, or null if it has none. */
    val realm: String?
        get() = authParams[StringTable.decodeString(28689)]

    /** Returns the Charset specified by the parameter, or ISO-8859-1 if it is missing or unsupported. */
    val charset: Charset
        get() {
            // Any failure in Charset.forName, such as an illegal or unsupported name, falls
            // through to ISO-8859-1 instead of throwing.
            val charset = authParams[StringTable.decodeString(28686)]
            if (charset != null) {
                try {
                    return Charset.forName(charset)
                } catch (_: Exception) {
                }
            }
            return StandardCharsets.ISO_8859_1
        }

    /** Returns a new auth challenge with this scheme and auth params, and the new [charset]. */
    fun withCharset(charset: Charset): AuthChallenge {
        // The stored map is unmodifiable, so a mutable copy is needed; an existing charset entry
        // is replaced and the constructor lower-cases keys again.
        val authParams = this.authParams.toMutableMap()
        authParams[StringTable.decodeString(28691)] = charset.name()
        return AuthChallenge(scheme, authParams)
    }

    /** @param authParams a case-insensitive map keyed by auth param name. */
    init {
        this.scheme = scheme
        // LinkedHashMap keeps the input order; keys differing only in case collapse into one
        // entry, the later value winning. A null key stays null.
        val map = LinkedHashMap<String?, String>()
        for ((key, value) in authParams) {
            // Locale.US keeps lower-casing independent of the device locale, which could otherwise
            // map letters like "I" differently.
            val caseInsensitiveKey = key?.lowercase(Locale.US)
            map[caseInsensitiveKey] = value
        }
        // Only this wrapper escapes, so the params cannot change after construction.
        val unmodifiableAuthParams = Collections.unmodifiableMap(map)
        this.authParams = unmodifiableAuthParams
    }

    /**
     * Builds a challenge whose only auth-param is the given realm.
     */
    constructor(scheme: String, realm: String) : this(
        scheme,
        Collections.singletonMap(StringTable.decodeString(28679), realm)
    )

    /** Returns the scheme of this challenge. */
    @Deprecated(message = "moved to val", replaceWith = ReplaceWith("scheme"), level = DeprecationLevel.ERROR)
    fun legacyScheme(): String {
        return scheme
    }

    /** Returns the auth params included in this challenge. */
    @Deprecated(message = "moved to val", replaceWith = ReplaceWith("authParams"), level = DeprecationLevel.ERROR)
    fun legacyAuthParams(): Map<String?, String> {
        return authParams
    }

    /** Returns the realm of this challenge, or null if it has none. */
    @Deprecated(message = "moved to val", replaceWith = ReplaceWith("realm"), level = DeprecationLevel.ERROR)
    fun legacyRealm(): String? {
        return realm
    }

    /** Returns the Charset specified by the parameter or ISO-8859-1. */
    @Deprecated(message = "moved to val", replaceWith = ReplaceWith("charset"), level = DeprecationLevel.ERROR)
    fun legacyCharset(): Charset {
        return charset
    }

    /**
     * Scheme comparison is case-sensitive; param maps compare by entries, ignoring insertion
     * order.
     */
    override fun equals(other: Any?): Boolean {
        return (other is AuthChallenge
                && other.scheme == scheme
            && other.authParams == authParams)
    }

    /**
     * Uses the same fields as equals, so equal challenges hash alike.
     */
    override fun hashCode(): Int {
        var result = 29
        result = 31 * result + scheme.hashCode()
        result = 31 * result + authParams.hashCode()
        return result
    }

    /**
     * Scheme, a separator, then the map's own toString of the params.
     */
    override fun toString(): String {
        return (scheme +
            StringTable.decodeString(28690) +
            authParams)
    }
}
