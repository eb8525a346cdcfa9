package app.ui

import kotlinx.coroutines.flow.Flow

/** The upstream flow of a [SharedFlowConfig], under the name it uses. */
typealias FlowSource<T> = Flow<T>
