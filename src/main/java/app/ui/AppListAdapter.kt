package app.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/**
 * The invited customers of the referral screen: each row shows the customer and the stage reached,
 * and its button hands the item on to nudge the next stage.
 */
class AppListAdapter(
    private val items: List<ShareEvent>,
    private val onClick: (ShareEvent) -> Unit,
) : RecyclerView.Adapter<AppListAdapter.ViewHolder>() {

    class ViewHolder(val row: LinearLayout, val text: TextView, val button: MaterialButton) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val text = TextView(parent.context)
        val button = MaterialButton(parent.context)
        row.addView(text)
        row.addView(button)
        return ViewHolder(row, text, button)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.label} · ${item.target.title}"
        holder.button.text = item.target.buttonTitle
        // The last stage has no tag: there is nothing left to nudge.
        holder.button.isEnabled = item.target.tag.isNotEmpty()
        holder.button.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
