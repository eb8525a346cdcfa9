/*
 * Groups a label's id, slug, name, title and optional sort id into one data class value, so
 * equality compares every field.
 */
package br.com.evlavan.domain.entity.sessionassets

import app.ui.StringTable

data class LabelEntity(
    val id: IdLabelEntity,
    val slug: SlugLabelEntity,
    val name: NameLabelEntity,
    val title: TitleLabelEntity,
    val sortId: SortIdEntity? = null,
) {
    /**
     * A null sortId prints as a fixed StringTable fragment instead of the text null.
     */
    override fun toString(): String {
        return StringTable.get(47517) + id + StringTable.get(47518) + slug + StringTable.get(47519) + name +
            StringTable.get(47520) + title + StringTable.get(47521) + (sortId ?: StringTable.get(47516)) +
            StringTable.get(47522)
    }
}
