/*
 * Maps a draft key response to DraftKey, substituting decodeString(12896) when the id is null.
 */
package app.ui

fun KeyDraftResponse.asDraftKey() = DraftKey(
    keyDraftId = keyDraftId ?: decodeString(12896)
)
