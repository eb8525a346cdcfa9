/*
 * Wraps a URL string as an inline UrlSource whose text form reads Url(url=...).
 */
package app.ui

@JvmInline
value class Url3(val url: String) : UrlSource {
    override fun toString(): String = "Url(url=$url)"
}
