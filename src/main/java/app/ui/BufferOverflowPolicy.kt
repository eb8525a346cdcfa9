package app.ui

import kotlinx.coroutines.channels.BufferOverflow

/** What a buffer does when it is full. */
typealias BufferOverflowPolicy = BufferOverflow
