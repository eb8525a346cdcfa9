/*
 * Shows a settings menu of mixed row kinds in a RecyclerView. Each item's type integer picks both
 * the layout to inflate and the item class it is cast to when bound. The adapter owns its list:
 * callers replace it or insert entries, then change state on the first switch, dark-mode or KYC
 * entry. Each such change notifies only that row so it rebinds. Holders keep no state of their
 * own, and every bind reapplies texts and listeners from the item, so the item objects are the
 * only source of row state.
 */
package br.com.evlavan.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.FeeLevelItemBinding
import app.ui.GroupMenuItemBinding
import app.ui.ItemInfoBinding
import app.ui.KycItemBinding
import app.ui.StringIds
import app.ui.StringTable
import app.ui.SwitchItemBinding
import app.ui.VersionItemBinding
import app.ui.YieldItemBinding
import app.ui.gone
import app.ui.visible
import br.com.evlavan.model.kyc.KYCStatus
import br.com.evlavan.model.kyc.KYCStatusData

class ConfigMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every item's type must equal one of the companion constants, or onCreateViewHolder throws
     * when that row is first created.
     */
    private val items: MutableList<ListItemConfigMenu> = mutableListOf()

    /**
     * Copies the references into the adapter's own list, so later structural changes to the
     * caller's list do not affect it. A full refresh is used because every position may have
     * changed.
     */
    fun setItems(newItems: List<ListItemConfigMenu>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Inserts rather than replaces, shifting later items down by one. The position must be between
     * 0 and the current size: for a list of 3, position 3 appends and position 4 throws
     * IndexOutOfBoundsException.
     */
    fun updateItems(position: Int, item: ListItemConfigMenu) {
        items.add(position, item)
        notifyDataSetChanged()
    }

    /**
     * Returns the first match when several items share a type, and -1 when none do.
     */
    fun getItemPosition(itemType: Int): Int = items.indexOfFirst { it.type == itemType }

    /**
     * Only the first SwitchItem is changed. The item is mutated in place and its row rebinds, and
     * the switch listener is detached during that bind, so item.action is not called back. Does
     * nothing if there is no SwitchItem.
     */
    fun changeStateSwitchItem(isChecked: Boolean) {
        items.firstOrNull { it is SwitchItem }?.let { item ->
            (item as SwitchItem).isChecked = isChecked
            notifyItemChanged(items.indexOf(item))
        }
    }

    /**
     * Same pattern as changeStateSwitchItem, for the first DarkModeItem.
     */
    fun changeStateDarkModeItem(isChecked: Boolean) {
        items.firstOrNull { it is DarkModeItem }?.let { item ->
            (item as DarkModeItem).isChecked = isChecked
            notifyItemChanged(items.indexOf(item))
        }
    }

    /**
     * Returns the first KYCItem with its index, or two nulls when there is none, so callers can
     * skip both the mutation and the notify.
     */
    private fun getKycItem(): Pair<KYCItem?, Int?> =
        items.firstOrNull { it is KYCItem }?.let { returnedItem ->
            (returnedItem as KYCItem) to items.indexOf(returnedItem)
        } ?: Pair(null, null)

    /**
     * The rebind hides or shows the container and icon through manageIsEnabled.
     */
    fun toggleVisibilityKycItem(isEnabled: Boolean) {
        val (item, position) = getKycItem()
        item?.isEnabled = isEnabled
        position?.let { notifyItemChanged(it) }
    }

    /**
     * The three fetch methods below keep the flags consistent: at most one of loading, error or a
     * stored tier is set at a time. Clearing successFetchTier here means the next bind shows the
     * item's own texts instead of a stale status.
     */
    fun loadingFetchTierKycItem() {
        val (item, position) = getKycItem()
        item?.apply {
            loadingFetchTier = true
            errorFetchTier = false
            successFetchTier = null
        }
        position?.let { notifyItemChanged(it) }
    }

    /**
     * Stores the fetched data so KycViewHolder can choose texts and a click target from its status
     * and tier.
     */
    fun successFetchTierKycItem(tier: KYCStatusData) {
        val (item, position) = getKycItem()
        item?.apply {
            loadingFetchTier = false
            errorFetchTier = false
            successFetchTier = tier
        }
        position?.let { notifyItemChanged(it) }
    }

    /**
     * Drops any earlier tier, so the row falls back to the item's own title and subtitle.
     */
    fun errorFetchTierKycItem() {
        val (item, position) = getKycItem()
        item?.apply {
            loadingFetchTier = false
            errorFetchTier = true
            successFetchTier = null
        }
        position?.let { notifyItemChanged(it) }
    }

    /**
     * RecyclerView passes this value back to onCreateViewHolder and keeps it as
     * holder.itemViewType, which onBindViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Inflated without attaching to parent because RecyclerView attaches the row itself. Two pairs
     * of types share a binding class (ItemInfoBinding; SwitchItemBinding) but still get distinct
     * holders, because the types differ and RecyclerView only recycles holders within one type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            NORMAL_TYPE -> {
                val binding = ItemInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ConfigMenuViewHolder(binding)
            }
            GROUP_TYPE -> {
                val binding = GroupMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupMenuViewHolder(binding)
            }
            SWITCH_TYPE -> {
                val binding = SwitchItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SwitchViewHolder(binding)
            }
            VERSION_TYPE -> {
                val binding = VersionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VersionViewHolder(binding)
            }
            FEE_LEVEL_TYPE -> {
                val binding = FeeLevelItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FeeLevelViewHolder(binding)
            }
            YIELD_TYPE -> {
                val binding = YieldItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                YieldViewHolder(binding)
            }
            DARK_MODE_TYPE -> {
                val binding = SwitchItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DarkModeViewHolder(binding)
            }
            KYC_TYPE -> {
                val binding = KycItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                KycViewHolder(binding)
            }

            // Any type not matched by a branch reaches the else and throws
            // IllegalArgumentException with a message from StringTable.
            VERIFY_ACCOUNT_TYPE -> {
                val binding = ItemInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VerifyAccountMenuViewHolder(binding)
            }
            else -> throw IllegalArgumentException(StringTable.get(15304))
        }

    override fun getItemCount(): Int = items.size

    /**
     * The casts assume the item at this position has the class that matches its type. For example,
     * an item reporting KYC_TYPE that is not a KYCItem fails with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            NORMAL_TYPE -> (holder as ConfigMenuViewHolder).bind(items[position] as NormalItem)
            GROUP_TYPE -> (holder as GroupMenuViewHolder).bind(items[position] as GroupItem)
            SWITCH_TYPE -> (holder as SwitchViewHolder).bind(items[position] as SwitchItem)
            VERSION_TYPE -> (holder as VersionViewHolder).bind(items[position] as VersionItem)
            FEE_LEVEL_TYPE -> (holder as FeeLevelViewHolder).bind(items[position] as FeeLevelItem)
            YIELD_TYPE -> (holder as YieldViewHolder).bind(items[position] as YieldItem)
            DARK_MODE_TYPE -> (holder as DarkModeViewHolder).bind(items[position] as DarkModeItem)
            KYC_TYPE -> (holder as KycViewHolder).bind(items[position] as KYCItem)
            VERIFY_ACCOUNT_TYPE -> (holder as VerifyAccountMenuViewHolder).bind(items[position] as VerifyAccountItem)
        }
    }

    fun contains(type: Int): Boolean =
        items.any { it.type == type }

    /**
     * Used for VERIFY_ACCOUNT_TYPE rows. The subtitle is made visible only for non-blank text, but
     * its text is set either way. A row click runs item.action.
     */
    inner class VerifyAccountMenuViewHolder(val binding: ItemInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VerifyAccountItem) {
            binding.title.setText(item.text)
            if (!item.secondaryText.isBlank()) {
                binding.subtitle.visible()
            }
            binding.subtitle.setText(item.secondaryText)
            binding.root.setOnClickListener {
                item.action.invoke()
            }
        }
    }

    /**
     * Same binding logic as VerifyAccountMenuViewHolder, applied to NormalItem.
     */
    inner class ConfigMenuViewHolder(val binding: ItemInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NormalItem) {
            binding.title.setText(item.text)
            if (!item.secondaryText.isBlank()) {
                binding.subtitle.visible()
            }
            binding.subtitle.setText(item.secondaryText)
            binding.root.setOnClickListener {
                item.action.invoke()
            }
        }
    }

    /**
     * Header rows show only a title and get no click listener.
     */
    inner class GroupMenuViewHolder(val binding: GroupMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupItem) {
            binding.title.setText(item.text)
        }
    }

    inner class SwitchViewHolder(val binding: SwitchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is removed before isChecked is set, so restoring state during recycling or
         * after changeStateSwitchItem does not fire item.action. It is reattached afterwards, so
         * only user toggles reach the action.
         */
        fun bind(item: SwitchItem) {
            binding.title.setText(item.text)
            binding.switchMaterial.apply {
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked
                setOnCheckedChangeListener { _, isChecked ->
                    item.action.invoke(isChecked)
                }
            }
        }
    }

    /**
     * Shows only a title.
     */
    inner class VersionViewHolder(val binding: VersionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VersionItem) {
            binding.title.setText(item.text)
        }
    }

    inner class FeeLevelViewHolder(val binding: FeeLevelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The level is hidden first and shown only when item.level is non-null, so a recycled row
         * never keeps the level from an earlier item.
         */
        fun bind(item: FeeLevelItem) {
            binding.icon.setImageDrawable(item.icon)
            binding.level.gone()
            item.level?.let {
                binding.level.setText(it)
                binding.level.visible()
            }
            binding.title.setText(item.text)
            binding.subtitle.setText(item.secondaryText)
            binding.root.setOnClickListener {
                item.action.invoke()
            }
        }
    }

    inner class YieldViewHolder(val binding: YieldItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets both texts and a click that runs item.action.
         */
        fun bind(item: YieldItem) {
            binding.title.setText(item.text)
            binding.subtitle.setText(item.secondaryText)
            binding.root.setOnClickListener {
                item.action.invoke()
            }
        }
    }

    inner class DarkModeViewHolder(val binding: SwitchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same detach, set, reattach order as SwitchViewHolder, so programmatic checks do not
         * invoke the action.
         */
        fun bind(item: DarkModeItem) {
            binding.title.setText(item.text)
            binding.switchMaterial.apply {
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked
                setOnCheckedChangeListener { _, isChecked ->
                    item.action.invoke(isChecked)
                }
            }
        }
    }

    inner class KycViewHolder(val binding: KycItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The base texts are set before the status step because that step may overwrite them.
         * Reversing the order would hide the status texts.
         */
        fun bind(item: KYCItem) {
            binding.title.setText(item.text)
            binding.subtitle.setText(item.secondaryText)
            manageIsEnabled(item, binding)
            manageSuccessFetchTierState(item, binding)
        }

        /**
         * The container and icon are toggled together. gone removes them from layout rather than
         * just hiding them.
         */
        private fun manageIsEnabled(item: KYCItem, binding: KycItemBinding) {
            if (item.isEnabled) {
                binding.container.visible()
                binding.icon.visible()
            } else {
                binding.container.gone()
                binding.icon.gone()
            }
        }

        /**
         * With no stored tier nothing here runs. PENDING sets the pending texts and a click that
         * passes the tier to onDocumentPendingClick. ANALYZING sets the analyzing title, sets the
         * subtitle from kycPendingTitle, and removes the click. CONCLUDED keeps the item's texts
         * but adds the same click. Any other status changes nothing.
         */
        private fun manageSuccessFetchTierState(item: KYCItem, binding: KycItemBinding) {
            item.successFetchTier?.let { successFetchTier ->
                when (successFetchTier.status) {
                    KYCStatus.PENDING -> {
                        binding.root.setOnClickListener {
                            item.onDocumentPendingClick.invoke(successFetchTier.tier)
                        }
                        binding.title.setText(StringIds.kycPendingTitle)
                        binding.subtitle.setText(StringIds.kycPendingSubtitle)
                    }
                    KYCStatus.ANALYZING -> {
                        binding.title.setText(StringIds.kycAnalyzingTitle)
                        binding.subtitle.setText(StringIds.kycPendingTitle)
                        binding.root.setOnClickListener(null)
                    }
                    KYCStatus.CONCLUDED -> {
                        binding.root.setOnClickListener {
                            item.onDocumentPendingClick.invoke(successFetchTier.tier)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * View type ids. They must stay distinct, since each selects one branch in both
     * onCreateViewHolder and onBindViewHolder. KYC_TYPE uses 1, the value between NORMAL_TYPE and
     * GROUP_TYPE.
     */
    companion object {
        const val NORMAL_TYPE = 0
        const val GROUP_TYPE = 2
        const val SWITCH_TYPE = 3
        const val VERSION_TYPE = 4
        const val FEE_LEVEL_TYPE = 5
        const val YIELD_TYPE = 6
        const val DARK_MODE_TYPE = 7
        const val KYC_TYPE = 1
        const val VERIFY_ACCOUNT_TYPE = 8

        init {
            // Registers this class with the string table before any lookup
            StringTable.register(ConfigMenuAdapter::class.java, 774)
        }
    }
}
