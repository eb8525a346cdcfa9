/*
 * RecyclerView adapter that shows TitleItem rows. addData replaces the whole list and redraws
 * every row, and onCreateViewHolder inflates ListItemBinding7 without attaching it. Each
 * ViewHolder writes the title and subtitle and passes the icon to the shared AssetImageLoader.
 */
package br.com.evlavan.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.AssetImageLoader
import app.ui.ListItemBinding7
import app.ui.TitleItem

internal class MyBalanceAdapter(
    private val imageLoader: AssetImageLoader
) : RecyclerView.Adapter<MyBalanceAdapter.ViewHolder>() {

    private val items: MutableList<TitleItem> = mutableListOf()

    /**
     * It is inner so that bind can reach the adapter's imageLoader.
     */
    inner class ViewHolder(private val binding: ListItemBinding7) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TitleItem) = binding.run {
            titleText.text = item.title
            subtitleText.text = item.subTitle
            imageLoader.loadDrawable(item.icon, iconImage)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        binding = ListItemBinding7.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )


    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The list is cleared before adding, so each call replaces rather than appends, and an empty
     * list empties the view.
     */
    fun addData(items: List<TitleItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
