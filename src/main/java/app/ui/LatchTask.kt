package app.ui

import java.util.concurrent.CountDownLatch

class LatchTask : Job(TaskNaming.NAME_PREFIX + StringTable.getString(50285), isHeavyWeight = false) {

    val latch = CountDownLatch(1)

    override fun run(): Long {
        // The count starts at one, so the first run releases every waiter.
        latch.countDown()
        return -1L
    }
}
