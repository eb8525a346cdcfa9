/*
 * Tells DiffUtil how to compare two campaign lists: rows match by title, ignoring case, and a
 * matched row counts as changed whenever the entities are not equal.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import br.com.evlavan.domain.entity.campaign.CampaignEntity

class CampaignDiffCallback(
    private val oldItems: List<CampaignEntity>,
    private val newItems: List<CampaignEntity>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Titles that differ only in case count as the same item, while any other title change shows
     * up as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return hasSameTitle(oldItemPosition, newItemPosition)
    }

    /**
     * Compares the whole entities, so any changed field counts as changed content.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    private fun hasSameTitle(oldIndex: Int, newIndex: Int) =
        oldItems[oldIndex].title.value.equals(newItems[newIndex].title.value, ignoreCase = true)

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // Runs once, when the companion object is first initialized, registering this class
            // with StringTable under 1593.
            StringTable.registerClass(CampaignDiffCallback::class.java, 1593)
        }
    }
}
