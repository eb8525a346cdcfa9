package app.ui

import kotlin.coroutines.CoroutineContext

class SharedFlowConfig<T>(
    @JvmField val upstream: FlowSource<T>,
    @JvmField val extraBufferCapacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
    @JvmField val context: CoroutineContext
)
