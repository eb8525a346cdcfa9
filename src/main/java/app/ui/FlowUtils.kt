package app.ui

//region File: FlowUtils.kt
suspend fun <T, R> Emitter<T>.awaitFirst(
    outcome: Outcome2<R>
): R = awaitResult(outcome)
//endregion
