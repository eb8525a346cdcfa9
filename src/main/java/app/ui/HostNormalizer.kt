package app.ui

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

/**
 * Returns the canonical form of [host], or null if it isn't a valid host.
 *
 * If the host name has any uppercase characters they will be replaced by their lowercase
 * equivalents. If the host name has any unicode characters they will be replaced by their
 * equivalents in Punycode.
 *
 * If the input is an IP address, it will be returned in its canonical form.
 */
fun normalizeHost(host: String): String? {
    return when {
        // Hosts containing this marker are parsed as IP literals; all other hosts go through IDN.
        EncodedStrings.get(32939) in host -> {
            val inetAddressByName = when {
                // When the host is wrapped, the first and last characters are excluded from
                // parsing.
                host.startsWith(prefix = EncodedStrings.get(32940)) && host.endsWith(suffix = EncodedStrings.get(32941)) -> {
                    host.decodeIpv6(pos = 1, limit = host.length - 1)
                }

                else -> host.decodeIpv6(pos = 0, limit = host.length)
            } ?: return null
            val address = inetAddressByName.address
            when (address.size) {
                16 -> address.asUtf8() // A 16-byte address is IPv6.
                4 -> inetAddressByName.hostAddress
                else -> throw AssertionError("${EncodedStrings.get(32943)}$host'")
            }
        }

        else -> try {
            // Lowercasing with Locale.US avoids locale-specific case rules; an empty result or an
            // invalid character gives null.
            IDN.toASCII(host)
                .lowercase(locale = Locale.US)
                .takeIf(predicate = String::isNotEmpty)
                ?.takeUnless(predicate = ::hasInvalidHostChar)
        } catch (_: IllegalArgumentException) {
            // IDN.toASCII throws IllegalArgumentException on malformed labels.
            null
        }
    }
}

private fun hasInvalidHostChar(candidate: String): Boolean = candidate.any { char ->
    when {
        char.code <= 0x1f || char.code >= 0x7f -> true // Control or non-ASCII characters.
        EncodedStrings.get(32934).indexOf(char) != -1 -> true // Invalid hostname characters.
        else -> false
    }
}

/**
 * If this is an IPv6 address, this returns the address. Otherwise, this returns null.
 */
private fun String.decodeIpv6(pos: Int, limit: Int): InetAddress? = run {
    // b is the next byte to fill, compress is where the zero gap goes, and groupOffset is where
    // the current group starts.
    val address = ByteArray(size = 16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    var cursor = pos
    loop@ while (cursor < limit) {
        when {
            // The address is already full, so there are more than eight groups.
            b == address.size -> {
                return null
            }
            // Read a compression delimiter.
            cursor + 2 <= limit && startsWith(prefix = EncodedStrings.get(32935), startIndex = cursor) -> {
                when {
                    // Only one compression marker is allowed.
                    compress != -1 -> {
                        return null
                    }
                }
                cursor += 2
                // The marker reserves one zero group, so "1::" fills bytes 0-1, then compress = 4.
                b += 2
                compress = b
                when {
                    cursor == limit -> break@loop
                    else -> groupOffset = cursor
                }
            }
            // Read a group, optionally preceded by a delimiter.
            b != 0 -> {
                when {
                    !startsWith(prefix = EncodedStrings.get(32936), startIndex = cursor) -> when {
                        // The last group is reread from groupOffset as IPv4 and written over the
                        // two bytes just stored, so the net gain is two bytes.
                        startsWith(prefix = EncodedStrings.get(32937), startIndex = cursor) -> {
                            when {
                                !decodeIpv4Suffix(input = this, pos = groupOffset, limit = limit, address = address, addressOffset = b - 2) -> {
                                    return null
                                }
                                else -> b += 2 // We've now filled two bytes.
                            }
                            break@loop
                        }
                        else -> {
                            return null
                        }
                    }
                }
                // Skips the delimiter.
                cursor++
                groupOffset = cursor
            }
            else -> groupOffset = cursor
        }

        // Read a hex group.
        var i = groupOffset
        var groupValue = 0

        while (i < limit) {
            val hexDigit = ByteUtil.hexDigitToInt(this[i])
            when (hexDigit) {
                -1 -> break
                else -> groupValue = groupValue shl 4 or hexDigit
            }
            i++
        }
        val groupLength = i - groupOffset
        when {
            // A group needs 1 to 4 hex digits, so "12345" is rejected.
            0 == groupLength || 4 < groupLength -> {
                return null
            }
            // We've successfully read a group. Assign its value to our byte array.
            else -> {
                // Big-endian: "ab12" stores 0xab, then 0x12.
                address[b++] = (groupValue ushr 8 and 0xff).toByte()
                address[b++] = (groupValue and 0xff).toByte()
            }

        }
        cursor = i
    }
    // If compression happened, we need to move bytes to the right place in the address.
    when {
        // All 16 bytes were read, so nothing has to be moved.
        b != address.size -> when {
            // Too few groups and no compression marker to fill the gap.
            -1 == compress -> return null
            else -> {
                // For "1::2", b = 6 and compress = 4, so gap = 10; bytes 4-5 move to 14-15 and
                // bytes 4-13 become zero.
                val gap = address.size - b

                System.arraycopy(address, compress,
                    address, gap + compress, b - compress)

                Arrays.fill(address, compress, gap + compress, 0.toByte())
            }

        }

        else -> Unit
    }
    // Built from raw bytes, so no name lookup happens.
    InetAddress.getByAddress(address)
}

/**
 * Decodes an IPv4 address suffix of an IPv6 address.
 *
 * @return true if the IPv4 address is decoded into `address`.
 */
private fun decodeIpv4Suffix(
    input: String,
    pos: Int,
    limit: Int,
    address: ByteArray,
    addressOffset: Int,
): Boolean {
    var cursor = pos
    var b = addressOffset

    // Expects four decimal parts of 0 to 255 separated by '.', written from addressOffset.
    while (cursor < limit) {
        when {
            b == address.size -> return false // Too many groups.
            // Read a delimiter.
            b != addressOffset -> when (input[cursor]) {
                '.' -> cursor++
                else -> return false // Wrong delimiter.
            }
        }

        var value = 0
        var i = cursor
        while (i < limit) {
            val c = input[i]
            when (c) {
                in '0'..'9' -> {
                    when {
                        // "0" is accepted, but "01" is rejected.
                        value == 0 && cursor != i -> return false // Reject unnecessary leading '0's.
                        else -> value = value * 10 + c.code - '0'.code
                    }
                    when {
                        // Reject out-of-range values.
                        value > 255 -> return false
                    }
                }
                else -> break
            }
            i++
        }
        val groupLength = i - cursor

        when {
            // Within each group, reject empty groups.
            0 == groupLength -> return false
            else -> {
                // Values 128 to 255 become negative bytes with the same bits.
                address[b++] = value.toByte()
                cursor = i
            }
        }
    }
    when {
        // Wrong number of groups.
        b != addressOffset + 4 -> return false
        else -> return true // Success!
    }
}

/**
 * Formats a 16-byte address as text, collapsing the longest run of zero groups.
 */
private fun ByteArray.asUtf8(): String = run {
    // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
    // A run must be longer than one group, and the first of equal runs is used.
    var longestRunOffset = -1
    var longestRunLength = 0
    run {
        var i = 0
        var currentRunOffset: Int
        while (i < size) {
            currentRunOffset = i
            // The i < 16 check stops the scan at the end of the address.
            while (i < 16 && 0 == this[i].toInt() && 0 == this[i + 1].toInt()) {
                i += 2
            }

            // Compute the length of the run of zeroes.
            val currentRunLength = i - currentRunOffset
            when {
                // A run needs at least two zero groups (4 bytes), and the strict > keeps the first
                // of equal runs.
                currentRunLength > longestRunLength && 4 <= currentRunLength -> {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
            }
            // Steps past the nonzero group that ended the run.
            i += 2
        }
    }

    // Emit each 2-byte group in hex, separated by ':'.
    run {
        val result = Buffer()
        var i = 0
        while (i < size) {
            when (i) {

                // The longest run of zeroes is replaced by a double ':'.
                longestRunOffset -> {
                    // A run at offset 0 gets its second ':' from the next group's delimiter,
                    // giving "::1".
                    result.writeByte(':'.code)
                    i += longestRunLength // Skip zeroes.
                    when {
                        // A run reaching the end needs the second ':' here, as in "1::".
                        16 == i -> result.writeByte(':'.code)
                    }
                }
                else -> {
                    // Normally add a ':' delimiter between components.
                    when {
                        i > 0 -> result.writeByte(':'.code)
                    }

                    val group = (this[i] and 0xff) shl 8 or
                            (this[i + 1] and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }

        }
        return result.readUtf8() // Convert into a UTF-8 string.
    }
}

/** The host normalizing of this file, under the name its callers use. */
object HostNormalizer {
    @JvmStatic
    fun normalizeHost(host: String): String? = app.ui.normalizeHost(host)
}
