/*
 * Daemon thread that calls onTimeout on each TimeoutScope it takes, outside the class lock.
 */
package app.ui

class QueueWorkerThread : Thread(StringPool.decode(10000)) {

	init {
		isDaemon = true
	}

	override fun run() {
		while (true) {
			try {
				var database: TimeoutScope? = null
				synchronized(TimeoutScope::class.java) {
					// When the taken scope is the same reference as the current one, current is
					// cleared and the thread ends.
					if (TimeoutScope.takeNext().also { database = it } === TimeoutScope.getCurrent()) {
						TimeoutScope.setCurrent(null)
						return
					}
				}

				database?.onTimeout()
			} catch (ignored: InterruptedException) { }
		}
	}
}
