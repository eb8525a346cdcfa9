/*
 * Binds one label's title to a text row and highlights the row when its slug matches the selected
 * label type.
 */
package app.ui

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.domain.entity.sessionassets.LabelEntity
import br.com.evlavan.model.asset.AssetsLabelType

internal class LabelViewHolder(
    private val adapter: LabelAdapter,
    val binding: TextOnlyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(label: LabelEntity, currentLabel: AssetsLabelType?) {
        binding.text.text = label.title.value

        // When currentLabel is null, the slug is compared with null, so the row gets the disabled
        // style unless the slug value is itself null.
        if (label.slug.value == currentLabel?.label) {
            binding.text.setBackgroundResource(R.drawable.background_label_enabled)
            binding.text.setTypeface(null, Typeface.BOLD)
        } else {
            binding.text.setBackgroundResource(R.drawable.background_label_disabled)
            binding.text.setTypeface(null, Typeface.NORMAL)
        }
    }
}
