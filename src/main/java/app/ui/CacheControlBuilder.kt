package app.ui

import java.util.concurrent.TimeUnit

/**
 * Fluent builder for a [CacheControl].
 *
 * ```
 * val cacheControl = CacheControlBuilder()
 *     .noCache()
 *     .noStore()
 *     .maxAge(10, TimeUnit.MINUTES)
 *     .maxStale(10, TimeUnit.DAYS)
 *     .build()
 * ```
 */
class CacheControlBuilder() {
  private var noCache = false
  private var noStore = false
  /**
   * -1 marks a value as unset. The setters reject negatives, so a stored -1 can only mean the
   * setter was never called.
   */
  private var maxAgeSeconds = -1
  private var maxStaleSeconds = -1
  private var minFreshSeconds = -1
  private var onlyIfCached = false
  private var noTransform = false
  private var immutable = false

  /** Don't accept an unvalidated cached response. */
  fun noCache() = apply {
    this.noCache = true
  }

  /** Don't store the server's response in any cache. */
  fun noStore() = apply {
    this.noStore = true
  }

  /**
   * Sets the maximum age of a cached response.
   */
  fun maxAge(
    maxAge: Int,
    timeUnit: TimeUnit,
  ) = apply {
    // Negative input is rejected so it can't collide with the -1 "unset" marker.
    require(maxAge >= 0) {
      HiddenStrings.decodeString(22500) + maxAge
    }
    // Converted to seconds as a Long before narrowing. For example, Int.MAX_VALUE days is about
    // 1.86e14 seconds, which is capped at Int.MAX_VALUE instead of wrapping.
    val maxAgeSeconds = clampToInt(timeUnit.toSeconds(maxAge.toLong()))
    this.maxAgeSeconds = maxAgeSeconds
  }

  /**
   * Accept cached responses that have exceeded their freshness lifetime by up to [maxStale].
   */
  fun maxStale(
    maxStale: Int,
    timeUnit: TimeUnit,
  ) = apply {
    require(maxStale >= 0) {
      HiddenStrings.decodeString(22502) + maxStale
    }
    val maxStaleSeconds = clampToInt(timeUnit.toSeconds(maxStale.toLong()))
    this.maxStaleSeconds = maxStaleSeconds
  }

  /** Sets the minimum number of seconds that a response will continue to be fresh for. */
  fun minFresh(
    minFresh: Int,
    timeUnit: TimeUnit,
  ) = apply {
    require(minFresh >= 0) {
      HiddenStrings.decodeString(22504) + minFresh
    }
    val minFreshSeconds = clampToInt(timeUnit.toSeconds(minFresh.toLong()))
    this.minFreshSeconds = minFreshSeconds
  }

  /**
   * Only accept the response if it is in the cache.
   */
  fun onlyIfCached() = apply {
    this.onlyIfCached = true
  }

  /**
   * Don't accept a transformed response.
   */
  fun noTransform() = apply {
    this.noTransform = true
  }

  /**
   * Treat the response as immutable and never validate.
   */
  fun immutable() = apply {
    this.immutable = true
  }

  /**
   * Arguments are positional, so their order must match the CacheControl constructor. The fixed
   * -1, false and null values fill fields this builder never sets.
   */
  fun build(): CacheControl =
    CacheControl(
      noCache,
      noStore,
      maxAgeSeconds,
      -1,
      false,
      false,
      false,
      maxStaleSeconds,
      minFreshSeconds,
      onlyIfCached,
      noTransform,
      immutable,
      null,
      null,
    )

  /** Narrows a number of seconds to an Int, capping it at [Int.MAX_VALUE]. */
  private fun clampToInt(value: Long): Int =
    if (value > Int.MAX_VALUE) {
      Int.MAX_VALUE
    } else {
      // Callers pass only non-negative counts, so only the upper bound needs a cap.
      value.toInt()
    }
}
