/*
 * Returns a new AssetDetailFragment3 on each call, and its constructor is private.
 */
package app.ui

class ModelFactory private constructor() {
    fun createPresenter(): AssetDetailFragment3 = AssetDetailFragment3()
}
