/*
 * Gives kotlinx Flow a second name; ValueFlow<T> and Flow<T> are the same type.
 */
package app.ui

typealias ValueFlow<T> = kotlinx.coroutines.flow.Flow<T>
