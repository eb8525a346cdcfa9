/*
 * Forwards both flattening calls to the wrapped delegate, which must itself be a
 * FlatteningTypeAdapter or the casts throw. The result of mapForFlattening is wrapped again
 * through SourceTypeAdapter.at.
 */
package app.ui

class AssetTypeAdapter internal constructor(@JvmField internal val delegate: SourceTypeAdapter): FlatteningTypeAdapter() {

    final override fun mapType(): SourceTypeAdapter {
        return (delegate as FlatteningTypeAdapter).mapType()
    }

    final override fun mapForFlattening(bookmark: Any?): SourceTypeAdapter {
        return SourceTypeAdapter.Companion.at((delegate as FlatteningTypeAdapter).mapForFlattening(bookmark))
    }
}
