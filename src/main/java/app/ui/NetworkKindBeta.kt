package app.ui

/**
 * The AssetInfo kind that AssetInfoResolver gives for its key 8768.
 */
object NetworkKindBeta : AssetInfo(StringTable.decodeString(8768))
