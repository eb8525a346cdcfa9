package app.ui

/** Returns [value] if it is not null, otherwise binds a failure built by [ifNull]. */
suspend fun <E, B> awaitOrBind(scope: EitherOps<E, *>, value: B?, ifNull: () -> E): B =
    value ?: scope.bind(CallResultFactory.failure(ifNull()))
