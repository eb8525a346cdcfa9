/*
 * Non-cancelable job whose latch opens the first time its timeout is read.
 */
package app.ui

import java.util.concurrent.CountDownLatch

class LatchTask : Job(ByteUtil.namePrefix + StringTable.getString(50285), cancelable = false) {

    val latch = CountDownLatch(1)

    override val timeoutMillis: Long get() {
        // Every read counts the latch down and returns -1.
        latch.countDown()
        return -1L
    }
}
