/*
 * Turns a list of labels into pager pages, one ProductsAssetsFragment per label, built from that
 * label's name and sortId. submitLabels replaces the whole list and redraws it, and page ids come
 * from itemIdOf so the pager can keep or drop its saved fragments.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.evlavan.domain.entity.sessionassets.LabelEntity

class LabelPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private val labels = mutableListOf<LabelEntity>()

    fun submitLabels(newLabels: List<LabelEntity>) {
        labels.clear()
        labels.addAll(newLabels)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = labels.size

    /**
     * getItemId and containsItem both use itemIdOf, so a page id stays valid exactly while its
     * label is in the list.
     */
    override fun getItemId(position: Int): Long = itemIdOf(labels[position])

    override fun containsItem(itemId: Long): Boolean = labels.any { itemIdOf(it) == itemId }

    fun getPageTitle(position: Int): String = labels[position].title.value

    override fun createFragment(position: Int): Fragment {
        val labelName = labels[position].name
        val sortId = labels[position].sortId
        return ProductsAssetsFragment.newInstance(labelName, sortId)
    }
}

/** A label's page id: pages are keyed by label, so a new label at a position gets a new page. */
internal fun itemIdOf(label: LabelEntity): Long = (label.name to label.sortId).hashCode().toLong()
