package app.ui

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** The Android context that Koin was started with, as the bean factories read it. */
fun androidContextOf(scope: Scope): Context = scope.androidContext()
