/*
 * Feeds a RecyclerView settings screen from a flat list of SettingsItem rows that mixes section
 * headers with clickable entries. buildItems produces the list and drops the optional rows that
 * are switched off. The adapter reports each row's type, so onCreateViewHolder inflates the
 * matching binding and the bind methods can cast to it. Each entry's click goes to the
 * View.OnClickListener that buildItems attached, built from the shared Listener plus either an
 * integer code or the premium flag.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import verv.health.fitness.workout.weight.loss.R
import w8.MathUtils
import verv.health.fitness.workout.weight.loss.databinding.SettingsHeaderBinding
import verv.health.fitness.workout.weight.loss.databinding.SettingsItemBinding

        internal class SettingsAdapter(
    @JvmField val listener: Listener? = null
) :
    RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    /**
     * Built with isPremium and isLoginStateChanged true and no web purchase, so neither optional
     * row is present: 3 headers plus 6 entries make 9 rows, and every value is null. The property
     * can be reassigned, and the adapter reads whatever list it holds at each call.
     */
    @JvmField var items = buildItems(
        isPremium = true,
        isLoginStateChanged = true,
        listener = listener
    )

    override fun getItemCount(): Int = items.size

    /**
     * Returning the stored constant makes RecyclerView pass the same value to onCreateViewHolder,
     * which keeps the casts in bindItem and bindHeader matching the inflated binding.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val item = items[position]
        // A row whose type is neither constant is left unbound.
        when (item.type) {
            TYPE_ITEM -> holder.bindItem(item)
            TYPE_HEADER -> holder.bindHeader(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder =
        SettingsViewHolder.from(viewType, LayoutInflater.from(parent.context), parent)

    /**
     * One row of the list. Headers use only type and titleRes, while entries may also show value
     * as their description and respond to clickListener.
     */
    internal class SettingsItem(
        val type: Int,
        @StringRes val titleRes: Int,
        val value: String? = null,
        @AttrRes val iconRes: Int = R.attr.grey_dark,
        val clickListener: View.OnClickListener? = null
    )

    internal class SettingsViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: SettingsItem) {
            (binding as SettingsItemBinding).run {
                // The listener is set on every bind, even when it is null, so a recycled view
                // never keeps the click action of an earlier row.
                root.setOnClickListener(item.clickListener)
                title.setText(item.titleRes)
                // iconRes is a theme attribute that is resolved against the row's context into the
                // title's text color. Entries that set none get grey_dark.
                title.setTextColor(MathUtils.resolveColor(root.context, item.iconRes))
                description.text = item.value
            }
        }

        fun bindHeader(item: SettingsItem) {
            (binding as SettingsHeaderBinding).description.setText(item.titleRes)
        }

        companion object {
            /**
             * A TYPE_HEADER view type gets a header binding, and every other value falls back to
             * an item binding.
             */
            fun from(type: Int, inflater: LayoutInflater, parent: ViewGroup?) = when (type) {
                TYPE_HEADER -> SettingsViewHolder(SettingsHeaderBinding.inflate(inflater, parent, false))
                else -> SettingsViewHolder(SettingsItemBinding.inflate(inflater, parent, false))
            }
        }
    }

    companion object {

        /**
         * Builds the rows in display order as an array holding null for each optional row that is
         * switched off, then filterNotNullTo copies the rest into a new ArrayList. With
         * isWebPurchased true and isLoginStateChanged false both optional rows appear, giving 11
         * rows. The opposite settings give 9. Text values left unset stay null and show no
         * description.
         */
        @JvmStatic fun buildItems(
            language: String? = null,
            units: String? = null,
            accountType: String? = null,
            isPremium: Boolean,
            isLoginStateChanged: Boolean,
            listener: Listener?,
            isWebPurchased: Boolean = false
        ) = arrayOf(
            SettingsItem(
                type = TYPE_HEADER,
                titleRes = R.string.settings_general_title
            ),
            SettingsItem(
                type = TYPE_ITEM,
                titleRes = R.string.settings_general_language,
                value = language,
                clickListener = SettingsActionClickListener(listener, 0)
            ),
            SettingsItem(
                type = TYPE_ITEM,
                titleRes = R.string.settings_general_units,
                value = units,
                clickListener = SettingsActionClickListener(listener, 2)
            ),
            SettingsItem(
                type = TYPE_HEADER,
                titleRes = R.string.settings_membership_title
            ),
            SettingsItem(
                type = TYPE_ITEM,
                titleRes = R.string.settings_membership_type,
                value = accountType,
                clickListener = SwitchClickListener(listener, isPremium)
            ),
            if (isWebPurchased) SettingsItem(
                type = TYPE_ITEM,
                titleRes = R.string.subscription_manage,
                iconRes = R.attr.download_start,
                clickListener = SettingsActionClickListener(
                    listener,
                    3
                )
            ) else null,
            if(!isLoginStateChanged) SettingsItem(
                type = TYPE_ITEM,
                titleRes = R.string.onboarding_welcome_login_with_email,
                iconRes = R.attr.download_start,
                clickListener = SettingsActionClickListener(
                    listener,
                    6
                )
            ) else null,
            SettingsItem(
                type = TYPE_HEADER,
                titleRes = R.string.settings_more_title
            ),
            SettingsItem(
                type = TYPE_ITEM,
                titleRes = R.string.settings_more_help,
                clickListener = SettingsActionClickListener(listener, 1)
            ),
            SettingsItem(
                type = TYPE_ITEM,
                titleRes = R.string.settings_more_privacy_policy,
                clickListener = SettingsActionClickListener(listener, 5)
            ),
            SettingsItem(
                type = TYPE_ITEM,
                titleRes = R.string.settings_more_terms,
                clickListener = SettingsActionClickListener(listener, 4)
            )
        ).filterNotNullTo(ArrayList())
        /**
         * These are the values getItemViewType returns and from() branches on.
         */
        internal const val TYPE_HEADER = 1
        internal const val TYPE_ITEM = 2
    }

    /**
     * The adapter calls none of these itself. It only stores the instance, possibly null, and
     * passes it to the click listeners created in buildItems.
     */
    interface Listener {
        fun onLanguageClick()
        fun onUnitsClick()
        fun onHelpClick()
        fun onPrivacyPolicyClick()
        fun onTermsClick()
        fun onLoginWithCodeClick()
        fun onManageSubscriptionClick()
        fun onLoginStateChanged(status: Boolean)
    }
}
