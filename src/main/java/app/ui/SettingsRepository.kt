/*
 * Implements PagingApi by building fixed data from StringTable entries. Each of the three suspend
 * methods wraps its data in CallResultFactory.success, so callers only ever receive the success
 * branch from this class. The class has no fields, so every call builds its results anew and
 * nothing is shared between calls.
 */
package app.ui

class SettingsRepository : PagingApi {
    /**
     * The page carries only empty-state text made of three table strings, so a caller receives a
     * page whose sole content is that empty state.
     */
    override suspend fun fetchPage(): CallResult<Exception, PagingResponseDto> {
        val items: EmptyStateDto =
                EmptyStateDto(
                        StringTable.decodeString(1351),
                        StringTable.decodeString(1349),
                        StringTable.decodeString(1350),
                )
        // items and pagination stay null, so callers get no page count.
        return CallResultFactory.success(
                PagingResponseDto(
                        emptyState = items,
                ),
        )
    }

    /**
     * The Boolean first argument is true only for the first of the two categories.
     */
    override suspend fun fetchCategories(): CallResult<Exception, List<CategoryResponse>> =
            CallResultFactory.success(
                    listOf(
                            CategoryResponse(
                                    true,
                                    StringTable.decodeString(1345),
                                    StringTable.decodeString(1346),
                            ),
                            CategoryResponse(
                                    false,
                                    StringTable.decodeString(1347),
                                    StringTable.decodeString(1348),
                            ),
                    ),
            )

    /**
     * categoryValue is not read, so every category value yields the same two groups.
     */
    override suspend fun fetchItems(categoryValue: String): CallResult<
            Exception,
            List<OptionGroup3>,
            > {
        val settings: List<SettingItem> =
                listOf(
                        SettingItem(
                                ImageUrls(
                                        StringTable.decodeString(1338),
                                        StringTable.decodeString(1339),
                                ),
                                StringTable.decodeString(1340),
                                StringTable.decodeString(1341),
                        ),
                )
        // This list shares the image pair at 1338 and 1339 with settings and differs only in its
        // name and value strings.
        val settings2: List<SettingItem> =
                listOf(
                        SettingItem(
                                ImageUrls(
                                        StringTable.decodeString(1338),
                                        StringTable.decodeString(1339),
                                ),
                                StringTable.decodeString(1343),
                                StringTable.decodeString(1344),
                        ),
                )
        // Both groups use the same title string at 1342, so they differ only in their setting
        // lists.
        return CallResultFactory.success(
                listOf<OptionGroup3>(
                        OptionGroup3(
                                StringTable.decodeString(1342),
                                settings,
                        ),
                        OptionGroup3(
                                StringTable.decodeString(1342),
                                settings2,
                        ),
                ),
        )
    }
}
