package app.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

/**
 * One row of the notification list: title, content and date, a marker while the notification is
 * unread, and its call to action when it has one.
 */
internal class NotificationViewHolder(
    private val binding: SummaryCardBinding,
    private val actions: AnalyticsFacade,
    private val callbacks: NavigationHandler
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(record: CashOutRecord) {
        binding.titleText.text = record.title
        binding.valueText.text = record.reference
        binding.labelText.text = record.code
        binding.iconImage.isVisible = FetchState.READ !in record.states
        binding.root.setOnClickListener { callbacks.openNotificationItem(record.id) }

        val cta = record.details
        val command = cta?.command
        binding.footerText.isVisible = command != null
        binding.footerText.text = cta?.text
        binding.footerText.setOnClickListener {
            if (command == null) return@setOnClickListener
            cta.eventLabel?.let { actions.trackEvent(Action.CLICK, Category.PLATFORM_DASHBOARD, it) }
            callbacks.navigateByAction(command, cta.link)
        }
    }
}
