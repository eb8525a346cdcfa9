/*
 * Builds a ProductsAssetsFragment with an arguments Bundle and reads values back from such a
 * Bundle. Every Bundle key comes from StringDecoder by number.
 */
package app.ui

import android.os.Bundle

internal object ProductsAssetsFragmentFactory {
    fun newInstance(id: String, symbol: String? = null): ProductsAssetsFragment {
        return ProductsAssetsFragment().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode(32416), id)
                // symbol is put only when it is non-null, so the key is absent rather than mapped
                // to null.
                symbol?.let { putString(StringDecoder.decode(32417), it) }
            }
        }
    }

    private fun Bundle.readName(): String? = getString(StringDecoder.decode(32414))
    /**
     * getString returns the second decoded string when the key is missing or maps to null.
     */
    private fun Bundle.readTitle(): String = getString(StringDecoder.decode(32412), StringDecoder.decode(32413))

    /** API pública padronizada (mantém leitura por extensão interna) */
    fun nameOf(b: Bundle): String? = b.readName()
    fun titleOf(b: Bundle): String = b.readTitle()
}
