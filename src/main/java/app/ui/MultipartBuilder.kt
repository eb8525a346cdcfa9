/*
 * Accumulates multipart parts through chained apply calls and assembles them into a MultipartBody
 * with a boundary and media type. Every add overload funnels into addPart(Part), so parts keep
 * insertion order. build needs at least one part beforehand.
 */
package app.ui

import okhttp3.MediaType
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import java.util.UUID

/**
 * The default boundary is a fresh random UUID, so builders differ unless a boundary is passed in.
 */
class MultipartBuilder(boundary: String = UUID.randomUUID().toString()) {
    private val boundary: ByteString = boundary.encodeUtf8()

    /**
     * Starts as MultipartBody.DEFAULT_MEDIA_TYPE until setMediaType replaces it.
     */
    private var mediaType: MediaType = MultipartBody.DEFAULT_MEDIA_TYPE
    private val parts = mutableListOf<Part>()

    fun setMediaType(mediaType: MediaType) = apply {
        // This throws IllegalArgumentException when the top-level type differs from the expected
        // text, and the message ends with the rejected type.
        require(mediaType.type == StringTable.decodeString(36081)) { StringTable.decodeString(36082) + mediaType }

        this.mediaType = mediaType
    }

    fun addFormField(name: String, value: String) = apply {
        addPart(Part.createFormData(name, value))
    }

    fun addFileField(name: String, filename: String?, file: ContentBody) = apply {
        addPart(Part.createFormData(name, filename, file))
    }

    fun addPart(part: Part) = apply {
        parts += part
    }

    fun addPart(body: ContentBody) = apply {
        addPart(Part.create(body))
    }

    fun addPart(headers: HttpHeaders?, body: ContentBody)= apply {
        addPart(Part.create(headers, body))
    }

    fun build(): MultipartBody {
        // An empty builder fails here with IllegalStateException instead of producing a body with
        // no parts.
        check(parts.isNotEmpty()) { StringTable.decodeString(36079) }

        // The list is copied, so parts added after build do not reach this body.
        return MultipartBody(boundary, mediaType, parts.toImmutableList())
    }
}
