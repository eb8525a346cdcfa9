package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Open so subclasses can add binding; the given view becomes itemView.
 */
open class TransactionItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
