/*
 * Backs a RecyclerView in one of two fixed modes, set by whichever constructor runs. In one mode
 * it shows a list of add-on categories, each drawn as a nested RecyclerView with its own
 * AddOnsAdapter. In the other it shows a mixed list of ServiceCustomerViewItem and ServiceBenefit
 * entries. getItemViewType splits the mixed list into two row kinds, onCreateViewHolder inflates
 * and checks the matching layout, and onBindViewHolder fills each row by its holder class. Every
 * method casts the host field to the type its mode expects.
 */
package app.ui.actions

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.model.ServiceBenefit
import app.ui.adapters.AddOnsAdapter
import app.ui.adapters.ConstraintViewHolder
import app.ui.adapters.ServiceBannerViewHolder
import app.ui.binding.CardTextBinding
import app.ui.binding.ContentScreenBinding
import app.ui.binding.ListItemBinding
import app.views.setViewActive
import me.mtel.android.R
import me.mtel.android.domain.ServiceCustomerViewItem
import me.mtel.android.domain.dto.AddOnCategory
import me.mtel.android.ui.MobileAddOnsActivity
import java.lang.ref.WeakReference

/**
 * The mode never changes after construction, so one instance serves only one kind of list.
 */
class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0 lists add-on categories, 1 lists service items
    private val viewType: Int
    /**
     * In service mode every element must be a ServiceCustomerViewItem or a ServiceBenefit, because
     * any other element is sent to the banner path and cast to ServiceBenefit.
     */
    private val items: MutableList<Any>
    /**
     * This is typed Any so one field can hold the MobileAddOnsActivity in category mode and a
     * WeakReference in service mode; the casts below rely on the mode matching what was stored.
     */
    private val host: Any

    /**
     * Keeps the caller's list instance rather than a copy, so the adapter reads whatever that list
     * holds at bind time.
     */
    constructor(items: MutableList<Any>, host: WeakReference<*>) {
        this.viewType = 1
        this.items = items
        this.host = host
    }

    constructor(activity: MobileAddOnsActivity, items: MutableList<AddOnCategory>) {
        this.viewType = 0
        // Unchecked cast; each element is cast back to AddOnCategory when it is bound.
        this.items = items as MutableList<Any>
        this.host = activity
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // Example: items [customer, benefit] give row kinds 0 and 1. In category mode every
            // row gets the default kind, which onCreateViewHolder ignores for that mode.
            1 -> if (items[position] is ServiceCustomerViewItem) 0 else 1
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parameter viewType is the row kind and shadows the field, so this switches on the
        // mode and only the service branch reads the row kind.
        return when (this.viewType) {
            0 -> {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                val view = (host as MobileAddOnsActivity).layoutInflater.inflate(R.layout.activity_addon_item, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The layout's root must itself be a RecyclerView, and that view becomes the whole
                // row.
                val listView = view as RecyclerView
                ListItemViewHolder(ListItemBinding(listView))
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                if (viewType == 0) {
                    val view = inflater.inflate(R.layout.item_service_customer, parent, false)
                    // missingId always holds the next id being looked up, so the exception names
                    // the first child not found. For example, if the subtitle is found but the
                    // title is not, the message names title_view.
                    var missingId = R.id.subtitle_view
                    val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_view)
                    if (firstText != null) {
                        missingId = R.id.title_view
                        val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.title_view)
                        if (secondText != null) {
                            val layout = view as ConstraintLayout
                            val itemBinding = CardTextBinding(layout, firstText, secondText)
                            return ConstraintViewHolder(itemBinding)
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                // Any row kind other than 0 falls through to the banner layout.
                val view = inflater.inflate(R.layout.item_service, parent, false)
                // Same pattern as above, checking content, footer, progress and toolbar in that
                // order.
                var missingId = R.id.content_view
                val contentText = ViewBindings.findChildViewById<TextView>(view, R.id.content_view)
                if (contentText != null) {
                    missingId = R.id.footer_view
                    val footerImage = ViewBindings.findChildViewById<ImageView>(view, R.id.footer_view)
                    if (footerImage != null) {
                        missingId = R.id.progress_view
                        val progress = ViewBindings.findChildViewById<View>(view, R.id.progress_view)
                        if (progress != null) {
                            missingId = R.id.toolbar_view
                            val toolbarText = ViewBindings.findChildViewById<TextView>(view, R.id.toolbar_view)
                            if (toolbarText != null) {
                                val layout = view as ConstraintLayout
                                val itemBinding = ContentScreenBinding(layout, contentText, footerImage, progress, toolbarText)
                                // Needs host to be the WeakReference from the service-mode
                                // constructor.
                                return ServiceBannerViewHolder(itemBinding, host as WeakReference<*>)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val addOnCategory = items[position] as AddOnCategory
                val itemBinding = (holder as ListItemViewHolder).binding
                val list = itemBinding.rootView as RecyclerView
                // A new AddOnsAdapter is created on every bind, so a recycled row always shows the
                // category at its current position.
                val adapter = AddOnsAdapter(list.context, WeakReference(host as MobileAddOnsActivity), addOnCategory)
                list.adapter = adapter
            }
            else -> {
                val of = items[position]
                // The holder class, not the item, picks the branch, and the item is then cast to
                // the type that row kind was created for.
                val customerViewHolder = holder as? ConstraintViewHolder
                if (customerViewHolder != null) {
                    val binding = customerViewHolder.binding
                    val customer = of as ServiceCustomerViewItem
                    binding.subtitleView.text = customer.subtitle
                    binding.titleView.text = customer.title
                    return
                }

                val viewHolder = holder as? ServiceBannerViewHolder
                if (viewHolder != null) {
                    val benefit = of as ServiceBenefit
                    // The holder keeps the benefit bound at this position.
                    viewHolder.currentItem = benefit
                    val binding = viewHolder.binding
                    val icon = binding.footerView as ImageView

                    val serviceType = benefit.type
                    // Picks the icon by the enum position of the benefit's type: positions 0 and 1
                    // share one drawable, and any position past 4 throws.
                    val resId = when (serviceType.ordinal) {
                        0, 1 -> R.drawable.ic_service_mobile_internet
                        2 -> R.drawable.ic_service_mail_support
                        3 -> R.drawable.ic_service_contact_support
                        4 -> R.drawable.ic_service_technical_support
                        else -> throw NoWhenBranchMatchedException()
                    }
                    icon.setImageResource(resId)

                    val title = binding.toolbarView.apply { text = benefit.title }
                    binding.contentView.apply { text = benefit.description }

                    val context = binding.headerView.context
                    val progressView = binding.progressView
                    val isActive = benefit.active
                    // The active flag sets the progress view, the title colour and the icon tint
                    // together. An active benefit gets primary text colour and a primary tint. An
                    // inactive one gets secondary text colour and no tint.
                    progressView.setViewActive(isActive)

                    val textColor = ContextCompat.getColor(
                        context,
                        if (isActive) R.color.colorTextPrimary else R.color.colorTextSecondary
                    )
                    title.setTextColor(textColor)

                    val hasColorFilter = isActive
                    val tint = if (hasColorFilter) {
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorTextPrimary))
                    } else {
                        null
                    }
                    // Passing null clears any earlier tint, because holders are recycled and an
                    // inactive row could otherwise keep the tint from an active benefit bound
                    // before.
                    ImageViewCompat.setImageTintList(icon, tint)
                }
            }
        }
    }
}

// The banner binding keeps its title and description texts as plain views.
private var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) { (this as TextView).text = value }
/**
 * Like the text property above, this assumes the view is a TextView.
 */
private fun View.setTextColor(color: Int) = (this as TextView).setTextColor(color)
