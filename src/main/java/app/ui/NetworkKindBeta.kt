package app.ui

/**
 * The AssetInfo kind that ProviderFactory2 gives for its key 8768.
 */
object NetworkKindBeta : AssetInfo(StringTable.decodeString(8768))
