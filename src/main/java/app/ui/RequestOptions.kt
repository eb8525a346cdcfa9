/*
 * Holds per-request options as one immutable value: two flags, an optional credentials path, four
 * optional timeouts and tags keyed by class. copy builds a changed instance from it, and toString
 * lists only the options that are set.
 */
package app.ui

import kotlin.reflect.KClass
import kotlin.reflect.cast

class RequestOptions(
  val dryRun: Boolean = false,
  val verbose: Boolean = false,
  val credentials: FilePath? = null,
  val connectTimeout: Long? = null,
  val readTimeout: Long? = null,
  val writeTimeout: Long? = null,
  val callTimeout: Long? = null,
  tags: Map<KClass<*>, Any> = mapOf(),
) {
  /**
   * Snapshots the given map, so later changes to the caller's mutable map don't show up here.
   */
  val tags: Map<KClass<*>, Any> = tags.toMap()

  /**
   * Returns null when nothing is stored under type. KClass.cast throws if the stored value is not
   * an instance of type.
   */
  fun <T : Any> getTag(type: KClass<out T>): T? = tags[type]?.let { type.cast(it) }

  fun copy(
    dryRun: Boolean = this.dryRun,
    verbose: Boolean = this.verbose,
    credentials: FilePath? = this.credentials,
    connectTimeout: Long? = this.connectTimeout,
    readTimeout: Long? = this.readTimeout,
    writeTimeout: Long? = this.writeTimeout,
    callTimeout: Long? = this.callTimeout,
    tags: Map<KClass<*>, Any> = this.tags,
  ): RequestOptions =
    RequestOptions(dryRun, verbose, credentials, connectTimeout, readTimeout, writeTimeout, callTimeout, tags)

  /**
   * Flags left false, timeouts left null and empty tags are skipped, and credentials is never
   * printed, so the default instance gives only the prefix and suffix.
   */
  override fun toString() = buildList {
    if (dryRun) add(DecodeStringManual.get(7804))
    if (verbose) add(DecodeStringManual.get(7805))
    if (connectTimeout != null) add("${DecodeStringManual.get(7806)}$connectTimeout")
    if (readTimeout != null) add("${DecodeStringManual.get(7807)}$readTimeout")
    if (writeTimeout != null) add("${DecodeStringManual.get(7808)}$writeTimeout")
    if (callTimeout != null) add("${DecodeStringManual.get(7809)}$callTimeout")
    if (tags.isNotEmpty()) add("${DecodeStringManual.get(7810)}$tags")
  }.joinToString(DecodeStringManual.get(7811), DecodeStringManual.get(7812), DecodeStringManual.get(7813))
}
