/*
 * A data class holding one string, code2fa, extending SingletonBase.
 */
package app.ui

public data class VersionedCode(public val code2fa: String) : SingletonBase()
