package app.ui

import java.util.Calendar

class RetryBackoff : PlaybackClock {
  companion object {

    /**
     * Lives in the companion, so every instance shares and doubles the same delay.
     */
    private var baseDelayMs = 120_000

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

  // From ten failures on, every call doubles the shared base delay.
  override fun getPosition(): Long {
    baseDelayMs = if (failures < 10) baseDelayMs else baseDelayMs * 2
    return baseDelayMs.toLong()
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
