/*
 * Registers a Koin factory, so each injection of AssetImageLoader gets a new Glide-backed loader.
 */
package app.ui

import org.koin.dsl.module
import org.koin.android.ext.koin.androidApplication

object AccountModule {
    val store = module {
        factory<AssetImageLoader> { GlideImageLoader(androidApplication()) }
    }
}
