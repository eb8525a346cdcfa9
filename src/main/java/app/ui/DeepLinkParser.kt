/*
 * Turns an incoming Uri into a DeepLink value: it reads one query parameter, splits it into
 * components and picks a target by the component at index 1. Fixed targets come back as
 * singletons, some targets take later components directly as arguments, and the rest hand the
 * whole list to ResponseMappers.
 */
package app.ui

import android.net.Uri

/**
 * Any failure while parsing, such as a null uri, a missing query parameter, too few components or
 * a null component list, ends in UnknownLink, never an exception.
 */
object DeepLinkParser {
    @Suppress("CyclomaticComplexMethod")
    fun parseDeepLink(uri: Uri?): DeepLink {
        // The scheme only picks which query parameter name is read; a null uri fails the
        // comparison and the else branch then yields null.
        val uriData = if (uri?.scheme == StringTable.decodeString(44969)) {
            uri?.getQueryParameter(StringTable.decodeString(44970))
        } else {
            uri?.getQueryParameter(StringTable.decodeString(44971))
        }

        // A null uriData leaves components null. Index 0 is never read here. Example: a value
        // split into four parts has indexes 0 to 3, so the branch reading 2 and 3 works, while the
        // one reading 4 ends in UnknownLink.
        val components = uriData?.split(StringTable.decodeString(44972))

        return try {
            // Component 1 picks the target. A null list never matches a case and falls to else.
            // Branches that read indexes 2 to 4 need that many parts, or the catch returns
            // UnknownLink.
            when (components?.get(1)) {
                StringTable.decodeString(44973) -> {
                    AddressLink
                }
                StringTable.decodeString(44974) -> {
                    DepositLink
                }
                StringTable.decodeString(44975) -> {
                    // Mapper branches get the full list, selector included; any Exception they
                    // throw is also caught below and becomes UnknownLink.
                    ResponseMappers.mapFirst(components)
                }
                StringTable.decodeString(44976) -> {
                    ResponseMappers.mapSecond(components)
                }
                StringTable.decodeString(44977) -> {
                    ResponseMappers.mapThird(components)
                }
                StringTable.decodeString(44978) -> {
                    // CurrencyPair takes components 2 and 3 in that order, so at least four parts
                    // are needed.
                    CurrencyPair(components!![2], components[3])
                }
                StringTable.decodeString(44979) -> {
                    // Component 2 is skipped here; 3 and 4 are read, so at least five parts are
                    // needed.
                    WalletRedirectState(components!![3], components[4])
                }
                StringTable.decodeString(44980) -> {
                    ResponseMappers.mapSixth(components)
                }
                StringTable.decodeString(44981) -> {
                    UnifiedBalanceLink
                }
                StringTable.decodeString(44982) -> {
                    HelpCenterLink
                }
                StringTable.decodeString(44983) -> {
                    StatementLink
                }
                StringTable.decodeString(44984) -> {
                    CategoryState(components!![2])
                }
                StringTable.decodeString(44985) -> {
                    SearchBarLink
                }
                StringTable.decodeString(44986) -> {
                    ResponseMappers.mapFourth(components)
                }
                StringTable.decodeString(44987) -> {
                    ResponseMappers.mapFifth(components)
                }
                StringTable.decodeString(44988) -> {
                    EmptyAsset
                }
                StringTable.decodeString(44989) -> {
                    Instance
                }
                StringTable.decodeString(44990) -> {
                    ResponseMappers.mapSeventh(components)
                }
                StringTable.decodeString(44991) -> {
                    SignupLink(components!![2])
                }
                else -> {
                    UnknownLink
                }
            }
        } catch (ex: Exception) {
            UnknownLink
        }
    }
}
