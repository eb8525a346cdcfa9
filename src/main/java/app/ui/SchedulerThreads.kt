/*
 * Thread extensions testing for SchedulerWorkerThread and its CPU_ACQUIRED state.
 */
package app.ui

public val Thread.isSchedulerWorker: Boolean get() = this is SchedulerWorkerThread

public fun Thread.mayNotBlock(): Boolean = this is SchedulerWorkerThread &&
    state === WorkerState.CPU_ACQUIRED
