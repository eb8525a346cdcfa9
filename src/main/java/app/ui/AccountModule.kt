package app.ui

object AccountModule {
    val store = module {
        // A new loader per injection, bound to the application context.
        factory<ImageLoader2> { GlideImageLoader(androidApplication()) }
    }
}
