package app.ui

import kotlinx.coroutines.flow.Flow

/** The flow type that the project's own flow operators implement. */
typealias Flow2<T> = Flow<T>
