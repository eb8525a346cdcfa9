package app.ui

import java.util.Calendar

class RetryBackoff : PlaybackClock {
  companion object {

    /**
     * Lives in the companion, so every instance shares the same delay.
     */
    private val baseDelayMs = 120_000

  }
  private var failures = 0

  private var retryAt: Long? = null

  override fun stop() {
    failures++
    retryAt = computeRetryTime()
  }

  override fun isRunning(): Boolean {
    val now = Calendar.getInstance().timeInMillis
    return retryAt?.let { now >= it } ?: (failures <= 9)
  }

  // From ten failures on, the delay is twice the shared base delay.
  override fun getPosition(): Long {
    val delayMs = if (failures < 10) baseDelayMs else baseDelayMs * 2
    return delayMs.toLong()
  }

  override fun start() {
    retryAt = null
    failures = 0
  }

  private fun computeRetryTime(): Long {
    val now = Calendar.getInstance().timeInMillis
    // From nine failures on, the wait grows linearly: 11 failures with a 120,000 ms base gives now
    // + 240,000 ms.
    val future = if (failures < 9) baseDelayMs.toLong() else now + baseDelayMs * (failures - 9)
    return future
  }
}
