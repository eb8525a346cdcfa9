/*
 * Describes list-style bottom sheets through ready strings for title, subtitle and items, not
 * resource ids. Each subclass takes a caller title and item list, renamed for its use, and
 * defaults the subtitle to a string-table entry.
 */
package br.com.evlavan.components.view.simpleListBottomSheet

import app.ui.StringTable
import java.io.Serializable

sealed class SimpleListBottomSheetType(
    val title: String,
    val subtitle: String,
    val items: List<String>
) : Serializable {
    /**
     * The filters list becomes items unchanged, and the default subtitle is decoded each time the
     * constructor runs without one.
     */
    class AssetType(
        title: String,
        subtitle: String = StringTable.decodeString(16605),
        filters: List<String>
    ) : SimpleListBottomSheetType(title, subtitle, filters)

    class OrdersType(
        title: String,
        subtitle: String = StringTable.decodeString(24440),
        orders: List<String>
    ) : SimpleListBottomSheetType(title, subtitle, orders)

    class YieldType(
        title: String,
        subtitle: String = StringTable.decodeString(50219),
        years: List<String>
    ) : SimpleListBottomSheetType(title, subtitle, years)

    class ViewType(
        title: String,
        subtitle: String = StringTable.decodeString(17168),
        viewTypes: List<String>
    ) : SimpleListBottomSheetType(title, subtitle, viewTypes)

    class NetworkType(
        title: String,
        subtitle: String = StringTable.decodeString(49552),
        networks: List<String>
    ) : SimpleListBottomSheetType(title, subtitle, networks)

    companion object {
        // Registers the class with the string table on load.
        init {
            // Registration is keyed on the sealed base class rather than on the individual
            // subclasses.
            StringTable.registerClass(SimpleListBottomSheetType::class.java, 1405)
        }
    }
}
