/*
 * Exposes the root qualifier from ScopeRegistry under another name.
 */
package app.ui

object ProviderHolder {

    /**
     * Read again on every access; nothing is cached here.
     */
    val provider: TextValue4
        get() = ScopeRegistry.rootQualifier

}
