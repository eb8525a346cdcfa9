package br.com.evlavan.dashboard.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import br.com.evlavan.domain.entity.sessionassets.LabelEntity

import app.ui.AssetListFragment2
import app.ui.itemIdOf

class InvestmentSuggestionsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val items: MutableList<LabelEntity> = mutableListOf()

    fun setData(assets: List<LabelEntity>) {
        items.clear()
        items.addAll(assets)
        // Replaces the whole list. Pages are keyed by label, so a new label at a position gets a new page.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = itemIdOf(items[position])

    override fun containsItem(itemId: Long): Boolean = items.any { itemIdOf(it) == itemId }

    override fun getItemCount() = items.size
    override fun createFragment(position: Int): Fragment {
        // Each page is built from the name and sortId at that position.
        return AssetListFragment2.newInstance(items[position].name, items[position].sortId)
    }
}
