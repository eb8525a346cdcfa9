/*
 * Runs tasks from many TaskQueue2 queues on a Scheduler backend. readyQueues holds idle queues
 * with pending tasks and executingQueues holds those with an active task; both lists, together
 * with waiting and deadline, are guarded by this object's monitor. Under the lock nextTask picks a
 * due task and startTask marks it active. executeTask reads its timeoutMillis outside the lock,
 * then finishTask either re-inserts the task with that delay or drops it. When nothing is due, one
 * thread parks until the earliest due time.
 */
package app.ui

import java.util.logging.Logger

class TaskQueue(private val backend: Scheduler) {
    private val executingQueues = ArrayList<TaskQueue2>()
    private val kickRunnable: Runnable = QueueWorker(this)
    /**
     * Backend time at which the parked thread wakes; read only while waiting is true.
     */
    private var deadline: Long = 0
    private val readyQueues = ArrayList<TaskQueue2>()
    private var nextId = 10000
    /**
     * True while a thread is parked in nextTask; other callers then unpark it rather than post
     * kickRunnable.
     */
    private var waiting = false

    companion object {
        @JvmField
        val shared = TaskQueue(ExecutorDispatcher(ByteUtil.threadFactory(ByteUtil.namePrefix + StringTable.decodeString(21820), true)))
        @JvmStatic
        private val LOGGER: Logger = Logger.getLogger(TaskQueue::class.java.name)

        @JvmStatic
        fun runTaskFor(taskQueue: TaskQueue, job: Job) {
            taskQueue.executeTask(job)
        }

        val logger: Logger
            get() = LOGGER
    }

    fun getBackend() = backend

    /**
     * The caller holds the lock. An idle queue stays in readyQueues exactly while it has pending
     * tasks, and an active one is left for finishTask to re-file.
     */
    fun updateQueue(taskQueue2: TaskQueue2) {
        if (ByteUtil.assertionsEnabled && !Thread.holdsLock(this)) {
            throw java.lang.AssertionError(StringTable.decodeString(21833) + Thread.currentThread().name + StringTable.decodeString(21834) + this)
        } else if (taskQueue2.activeTask == null) {
            if (taskQueue2.futureTasks.isNotEmpty()) {
                ByteUtil.addIfAbsent(this.readyQueues, taskQueue2)
            } else {
                this.readyQueues.remove(taskQueue2)
            }
        }
        // Either wake the parked thread so it rescans, or start a worker through kickRunnable.
        if (this.waiting) {
            backend.unpark(this)
        } else {
            backend.execute(this.kickRunnable)
        }
    }

    private fun startTask(task: Job) {
        if (ByteUtil.assertionsEnabled && !Thread.holdsLock(this)) {
            throw AssertionError(StringTable.decodeString(21826) + Thread.currentThread().name + StringTable.decodeString(21827) + this)
        }
        // sequence holds the due time while a task is queued and -1 marks it started; leaving
        // readyQueues stops a second task of this queue from starting.
        task.sequence = -1L
        val job = task.parent!!
        job.futureTasks.remove(task)
        this.readyQueues.remove(job)
        job.activeTask = task
        this.executingQueues.add(job)
    }

    private fun finishTask(task: Job, delayMillis: Long) {
        if (ByteUtil.assertionsEnabled && !Thread.holdsLock(this)) {
            throw AssertionError(StringTable.decodeString(21823) + Thread.currentThread().name + StringTable.decodeString(21824) + this)
        }
        val job = task.parent!!
        if (job.activeTask === task) {
            val isCancelled = job.cancelled
            job.cancelled = false
            job.activeTask = null
            this.executingQueues.remove(job)
            // A delay of -1 means drop the task; e.g. delay 500 on an uncancelled queue that is
            // not shut down re-inserts the task 500 ahead.
            if (delayMillis != -1L && !isCancelled && !job.shutdown) {
                job.insertTask(task, delayMillis, true)
            }
            if (job.futureTasks.isNotEmpty()) {
                this.readyQueues.add(job)
                return
            }
            return
        }
        throw IllegalStateException(StringTable.decodeString(21825))
    }

    private fun executeTask(task: Job) {
        if (ByteUtil.assertionsEnabled && Thread.holdsLock(this)) {
            throw java.lang.AssertionError(StringTable.decodeString(21828) + Thread.currentThread().name + StringTable.decodeString(21829) + this)
        }
        val currentThread = Thread.currentThread()
        val name = currentThread.name
        // The thread takes the task's name while it runs and gets its own name back on both paths.
        currentThread.name = task.name
        val timeoutMillis: Long
        try {
            timeoutMillis = task.timeoutMillis
        } catch (th: Throwable) {
            // A throw finishes the task with -1, so it isn't rescheduled, and the error is then
            // rethrown.
            synchronized(this) {
                finishTask(task, -1)
            }
            currentThread.name = name
            throw th
        }
        synchronized(this) {
            finishTask(task, timeoutMillis)
        }
        currentThread.name = name
    }

    fun nextTask(): Job? {
        if (ByteUtil.assertionsEnabled && !Thread.holdsLock(this)) {
            throw AssertionError(StringTable.decodeString(21830) + Thread.currentThread().name + StringTable.decodeString(21831) + this)
        } else {
            // Element 0 of each queue's futureTasks is treated as its next task; e.g. at now 100,
            // a task due at 100 is picked and one due at 130 sets minDelay to 30.
            while (this.readyQueues.isNotEmpty()) {
                val nanoTime = backend.now()
                var taskJob: Job? = null
                var minDelay = Long.MAX_VALUE
                var multipleReady = false
                for (taskQueue2 in this.readyQueues) {
                    val firstTask = taskQueue2.futureTasks.get(0)
                    val max = Math.max(0L, firstTask.sequence - nanoTime)
                    if (max > 0) {
                        minDelay = Math.min(max, minDelay)
                    } else if (taskJob != null) {
                        multipleReady = true
                        break
                    } else {
                        taskJob = firstTask
                    }
                }
                if (taskJob != null) {
                    startTask(taskJob)
                    // Kick another worker if a second task was due, or if ready queues remain with
                    // no thread parked.
                    if (multipleReady || (!this.waiting && this.readyQueues.isNotEmpty())) {
                        backend.execute(this.kickRunnable)
                    }
                    return taskJob
                } else if (this.waiting) {
                    // Another thread is already parked, so wake it only if the earliest task beats
                    // its deadline, e.g. deadline now+50 and minDelay 20; this caller returns
                    // null.
                    if (minDelay < this.deadline - nanoTime) {
                        backend.unpark(this)
                    }
                    return null
                } else {
                    // This thread becomes the waiter; after park returns the loop rescans, and an
                    // interrupt triggers cancelAll.
                    this.waiting = true
                    this.deadline = nanoTime + minDelay
                    try {
                        backend.park(this, minDelay)
                    } catch (e: InterruptedException) {
                        cancelAll()
                    } finally {
                        this.waiting = false
                    }
                }
            }
            return null
        }
    }

    /**
     * Names are numbered under the lock, so each queue created here gets a distinct one.
     */
    fun newQueue(): TaskQueue2 {
        val str: String
        kotlin.synchronized(this) {
            val i = this.nextId
            this.nextId++
            str = StringTable.decodeString(21835) + i
        }
        return TaskQueue2(this, str)
    }

    fun snapshotQueues(): List<TaskQueue2> {
        val snapshot: List<TaskQueue2>
        kotlin.synchronized(this) {
            // This builds a new list, so callers can iterate it after the lock is released.
            snapshot = this.executingQueues + this.readyQueues
        }
        return snapshot
    }

    /**
     * Takes no lock itself; nextTask calls it while holding one. Walking backwards keeps removeAt
     * from shifting unvisited entries, and only ready queues left empty are dropped.
     */
    fun cancelAll() {
        var lastIndex = this.executingQueues.lastIndex
        if (lastIndex >= 0) {
            while (true) {
                this.executingQueues.get(lastIndex).removeCancelledTasks()
                if (lastIndex == 0) {
                    break
                }
                lastIndex--
            }
        }
        var lastIndex2 = this.readyQueues.lastIndex
        if (lastIndex2 >= 0) {
            while (true) {
                val taskQueue2 = this.readyQueues.get(lastIndex2)
                taskQueue2.removeCancelledTasks()
                if (taskQueue2.futureTasks.isEmpty()) {
                    this.readyQueues.removeAt(lastIndex2)
                }
                if (lastIndex2 != 0) {
                    lastIndex2--
                } else {
                    return
                }
            }
        }
    }
}
