package app.ui

import kotlinx.coroutines.flow.collect

/** Sends each value to the user API as a request body. */
class StreamingRepository(private val api: UserApi2) : TextEmitter {
    override suspend fun emit(value: String) {
        api.submitRequest(value).collect()
    }
}
