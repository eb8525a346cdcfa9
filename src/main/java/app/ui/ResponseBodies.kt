/*
 * Builds ResponseBody objects from a string, a byte array, a ByteString or a buffered source, and
 * adds extension functions as shortcuts. Each in-memory overload writes its content into a Buffer
 * and passes it to the BufferedSource overload. That overload wraps source, type and length in an
 * anonymous ResponseBody. The deprecated overloads take the media type first and only forward to
 * the content-first ones.
 */
package app.ui

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.nio.charset.Charset
import kotlin.text.Charsets.UTF_8
import okio.ByteString

object ResponseBodies {
  /** Returns a new response body that transmits [content]. */
  @JvmStatic
  fun create(
    content: String,
    contentType: MediaType? = null,
  ): ResponseBody {
    // UTF-8 stays in use when no content type is given or when the type names no charset.
    var charset: Charset = UTF_8
    var finalContentType = contentType
    if (finalContentType != null) {
      // charset() yields null when the media type carries no usable charset parameter.
      val resolvedCharset = finalContentType.charset()
      if (resolvedCharset == null) {
        charset = UTF_8
        // A suffix is appended and the string parsed again. If the combined text does not parse,
        // toMediaTypeOrNull returns null and the body ends up with no content type.
        finalContentType = "$finalContentType${DecodeStringManual.get(12832)}".toMediaTypeOrNull()
      } else {
        // An explicit charset such as ISO-8859-1 is honoured, so the encoded bytes match the
        // declared type.
        charset = resolvedCharset
      }
    }
    // The length comes from the encoded bytes, not the string. For example, "é" is one char but
    // two bytes in UTF-8, so buffer.size is 2.
    val buffer = Buffer().writeString(content, charset)
    return create(buffer, finalContentType, buffer.size)
  }

  /** Returns a new response body that transmits [content]. */
  @JvmStatic
  fun create(
    content: ByteArray,
    contentType: MediaType? = null,
  ): ResponseBody =
    create(
      Buffer().write(content),
      contentType,
      content.size.toLong(),
    )

  /** Returns a new response body that transmits [content]. */
  @JvmStatic
  fun create(
    content: ByteString,
    contentType: MediaType? = null,
  ): ResponseBody =
    create(
      Buffer().write(content),
      contentType,
      content.size.toLong(),
    )

  /** Returns a new response body that transmits [source]. */
  @JvmStatic
  fun create(
    source: BufferedSource,
    contentType: MediaType? = null,
    contentLength: Long = -1L,
  ): ResponseBody =
    object : ResponseBody() {
      override fun contentType(): MediaType? = contentType

      // Reports the length fixed at creation. The in-memory overloads pass the exact byte count,
      // while the source overload defaults to -1.
      override fun contentLength(): Long = contentLength

      // Returns the same source instance on every call rather than a fresh one.
      override fun source(): BufferedSource = source
    }

  /** Returns a new response body that transmits [content]. */
  @Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Moved to extension function. Put the 'content' argument first to fix Java",
    replaceWith =
      ReplaceWith(
        expression = "content.toResponseBody(contentType)",
        imports = ["okhttp3.ResponseBody.Companion.toResponseBody"],
      ),
  )
  /**
   * Only the parameter order differs; the result equals create(content, contentType).
   */
  @JvmStatic
  fun create(
    contentType: MediaType?,
    content: String,
  ): ResponseBody = ResponseBodies.create(content, contentType)

  /** Returns a new response body that transmits [content]. */
  @Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Moved to extension function. Put the 'content' argument first to fix Java",
    replaceWith =
      ReplaceWith(
        expression = "content.toResponseBody(contentType)",
        imports = ["okhttp3.ResponseBody.Companion.toResponseBody"],
      ),
  )
  @JvmStatic
  fun create(
    contentType: MediaType?,
    content: ByteArray,
  ): ResponseBody =
    ResponseBodies.create(
      content,
      contentType,
    )

  /** Returns a new response body that transmits [content]. */
  @Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Moved to extension function. Put the 'content' argument first to fix Java",
    replaceWith =
      ReplaceWith(
        expression = "content.toResponseBody(contentType)",
        imports = ["okhttp3.ResponseBody.Companion.toResponseBody"],
      ),
  )
  @JvmStatic
  fun create(
    contentType: MediaType?,
    content: ByteString,
  ): ResponseBody =
    ResponseBodies.create(
      content,
      contentType,
    )

  /** Returns a new response body that transmits [content]. */
  @Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Moved to extension function. Put the 'content' argument first to fix Java",
    replaceWith =
      ReplaceWith(
        expression = "content.asResponseBody(contentType, contentLength)",
        imports = ["okhttp3.ResponseBody.Companion.asResponseBody"],
      ),
  )
  /**
   * The length is the second parameter here but the last in the forwarded call, so the arguments
   * are reordered, not just passed through.
   */
  @JvmStatic
  fun create(
    contentType: MediaType?,
    contentLength: Long,
    content: BufferedSource,
  ): ResponseBody =
    ResponseBodies.create(
      content,
      contentType,
      contentLength,
    )
}

/**
 * The extension forms let Kotlin callers put the content first and reach the same overloads.
 */
fun String.toResponseBody(contentType: MediaType? = null): ResponseBody =
  ResponseBodies.create(this, contentType)

fun ByteArray.toResponseBody(contentType: MediaType? = null): ResponseBody =
  ResponseBodies.create(this, contentType)

fun ByteString.toResponseBody(contentType: MediaType? = null): ResponseBody =
  ResponseBodies.create(this, contentType)

/**
 * Keeps -1 as the default length when the caller gives none.
 */
fun BufferedByteSource.asResponseBody(contentType: MediaType? = null, contentLength: Long = -1L): ResponseBody =
  ResponseBodies.create(this, contentType, contentLength)
