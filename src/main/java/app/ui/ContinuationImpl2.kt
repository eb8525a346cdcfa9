package app.ui

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** A continuation that the compiler made for a suspend function. */
typealias ContinuationImpl2 = CoroutineStackFrame
