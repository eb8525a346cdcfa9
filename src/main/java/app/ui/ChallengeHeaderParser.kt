package app.ui

import java.io.EOFException
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Collections
import okhttp3.HttpUrl
import okhttp3.internal.platform.Platform
import okio.ByteString.Companion.encodeUtf8

/*
 * Parsing of authentication challenges and other helpers working on response headers.
 */

private val quotedDelimiters = HiddenStrings.decodeString(27390).encodeUtf8()
private val tokenDelimiters = HiddenStrings.decodeString(27391).encodeUtf8()

/**
 * Parses the challenges of every header with the given name.
 *
 * @param headers           the headers to look through
 * @param headerName        name of the headers holding challenges
 */
fun parseChallenges(
  headers: HttpHeaders,
  headerName: String,
): List<AuthChallenge> {
  val challenges = mutableListOf<AuthChallenge>()

  // Every header with a matching name is parsed on its own, in any letter case.
  for (h in 0 until headers.count()) {
    if (headerName.equals(headers.name(h), ignoreCase = true)) {
      val header = Buffer2().writeUtf8(headers.value(h))
      // Challenges already added from this header stay in the list even if a later part fails.
      try {
        readChallenges(header, challenges)
      } catch (e: EOFException) {
        // Parsing this header has failed. Give up.
        Platform.get().log(HiddenStrings.decodeString(27395), 5, e)
      }
    }
  }
  return challenges
}

/**
 * Reads all challenges of one header value.
 *
 * @param header        buffer holding the header value
 * @param challenges    collection of challenges to add to
 */
@Throws(EOFException::class)
private fun readChallenges(
  header: Buffer2,
  challenges: MutableList<AuthChallenge>,
) {
  // A scheme name may already have been read while parsing the previous challenge's parameters.
  var scheme: String? = null
  while (true) {
    if (scheme == null) {
      skipCommas(header)
      scheme = readToken(header)
      if (scheme == null) return // No challenges to read.
    }

    // Records whether a comma came straight after the scheme; only then can the next token be a
    // parameter name rather than a single value.
    val blank = skipCommas(header)
    var tokenOrEqualsSign = readToken(header)
    if (tokenOrEqualsSign == null) {
      // Anything left that is not a token stops this header, keeping the challenges found so far.
      if (!header.exhausted()) return
      // A scheme without any parameters.
      challenges += AuthChallenge(scheme, emptyMap<String?, String>())
      return
    }

    var eqCount = ByteUtil.skipAll(header, '='.code.toByte())
    val commaOrEorEqual = skipCommas(header)
    // A lone token ends by a comma or the end of input. Example: token "abc" with two '=' gives
    // "abc" plus two copies of the suffix.
    if (!blank && (commaOrEorEqual || header.exhausted())) {
      // A single value without a name, kept under the null key.
      val result = tokenOrEqualsSign + HiddenStrings.decodeString(27400).repeat(eqCount)
      challenges += AuthChallenge(scheme, Collections.singletonMap<String?, String>(null, result))
      scheme = null
      continue
    }

    val parameters = mutableMapOf<String?, String>()
    eqCount += ByteUtil.skipAll(header, '='.code.toByte())
    var paramName = tokenOrEqualsSign
    while (true) {
      if (paramName == null) {
        paramName = readToken(header)
        // A token followed by a comma is the next challenge's scheme.
        if (skipCommas(header)) break
        eqCount = ByteUtil.skipAll(header, '='.code.toByte())
      }

      // No '=' after the token: it is the next challenge's scheme.
      if (eqCount == 0) break
      // Parameters containing multiple equal signs are invalid.
      if (eqCount > 1) return
      // A comma right after '=' means an empty value, so the rest of this header is dropped.
      if (skipCommas(header)) return

      val param = if (nextByteIs(header, '\"'.code.toByte())) {
        readQuotedString(header)
      } else {
        readToken(header)
      }

      // Unable to read a quoted value or a regular token.
      if (param == null) return

      // Duplicated parameter values are not allowed.
      if (parameters.put(paramName, param) != null) return

      // A value must be followed by a comma or the end of input.
      if (!skipCommas(header) && !header.exhausted()) return

      // Resets for a next challenge parameter.
      paramName = null
    }

    challenges += AuthChallenge(scheme, parameters)
    // A token read without '=' is the next challenge's scheme, so the outer loop uses it instead
    // of reading again.
    scheme = paramName
  }
}

/**
 * Consumes any delimiters including single space (0x20), horizontal tab (0x09) and comma (',').
 *
 * @return whether a comma was consumed
 */
private fun skipCommas(header: Buffer2): Boolean {
  // Spaces and tabs are skipped too, but only a comma sets the result.
  var commaFound = false
  while (!header.exhausted()) {
    val b = header[0]
    val space = b == ' '.code.toByte() || b == '\t'.code.toByte()
    when {
      b == ','.code.toByte() -> {
        header.readByte() // Consume ','.
        commaFound = true
      }
      space -> header.readByte() // Consume space or tab.
      else -> break
    }
  }
  return commaFound
}

private fun nextByteIs(
  buffer: Buffer2,
  b: Byte,
): Boolean {
  if (buffer.exhausted()) return false
  return buffer[0] == b
}

/**
 * @return the content of the quoted string, or null if it is not terminated
 */
private fun readQuotedString(header: Buffer2): String? {
  // Callers check for the opening quote first; otherwise this throws IllegalArgumentException.
  if (header.readByte() != '"'.code.toByte()) {
    throw IllegalArgumentException(HiddenStrings.decodeString(27402))
  }
  val result = Buffer2()
  while (true) {
    val index = header.indexOfElement(quotedDelimiters)
    if (index == -1L) return null

    if (header[index] == '"'.code.toByte()) {
      result.write(header, index)
      header.readByte() // Consume '"'.
      return result.readUtf8()
    }

    // A delimiter as the last byte has nothing after it to copy, so the string is unterminated.
    if (header.size == index + 1L) return null

    result.write(header, index)
    header.readByte() // Skip the delimiter.
    result.write(header, 1L) // Copy the byte after it.
  }
}

/**
 * @return the next token, or null if there is none
 */
private fun readToken(header: Buffer2): String? {
  // With no delimiter left, the token runs to the end of the buffer.
  var tokenIndex = header.indexOfElement(tokenDelimiters).takeIf { it != -1L } ?: header.size
  // Returns null without consuming anything when a delimiter comes first.
  if (tokenIndex == 0L) return null

  return header.readUtf8(tokenIndex)
}

/**
 * Parses the items of the response headers and saves them in the store.
 *
 * @param store   the store receiving the items
 * @param url     url of the request
 * @param headers the response headers
 */
@Throws(IOException::class)
fun receiveHeaders(
  store: ItemStore,
  url: HttpUrl,
  headers: HttpHeaders,
) {
  // This identity check against the shared instance skips parsing altogether.
  if (store === ItemStore.INSTANCE) return // Nothing to save into the no-op store.

  val cookies = RequestConfig.parseAll(url, headers)
  if (cookies.isEmpty()) return // Bail out as soon as possible.

  store.setItems(url, cookies)
}

fun promisesBody(response: Response3): Boolean {
  val request = response.request
  // No body for this request method.
  return if (request.method == HiddenStrings.decodeString(27397)) {
    false
  } else {
    val responseCode = response.code
    val noContentCode =
      responseCode in 100..199 || responseCode == HttpURLConnection.HTTP_NO_CONTENT || responseCode == HttpURLConnection.HTTP_NOT_MODIFIED

    // These codes carry no body unless a content length is given or the named header has the
    // expected value.
    if (noContentCode) {
      if (ByteUtil.headersContentLength(response) == -1L &&
        !HiddenStrings.decodeString(27399).equals(response.getHeader(HiddenStrings.decodeString(27398)), ignoreCase = true)
      ) return false
    }

    true
  }
}

@Deprecated(
  message = "No longer supported",
  level = DeprecationLevel.ERROR,
  replaceWith = ReplaceWith("response.promisesBody()"),
)
/**
 * Kotlin sources cannot call this; it only forwards.
 */
fun promisesBodyLegacy(response: Response3): Boolean {
  return promisesBody(response)
}

/** The header parsing of this file, under the name its callers use. */
object ChallengeHeaderParser {
  @JvmStatic
  fun parseChallenges(headers: HttpHeaders, headerName: String): List<AuthChallenge> =
    app.ui.parseChallenges(headers, headerName)

  @JvmStatic
  fun receiveHeaders(store: ItemStore, url: HttpUrl, headers: HttpHeaders) =
    app.ui.receiveHeaders(store, url, headers)

  @JvmStatic
  fun promisesBody(response: Response3): Boolean = app.ui.promisesBody(response)
}
