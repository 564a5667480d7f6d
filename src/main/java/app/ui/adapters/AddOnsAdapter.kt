/*
 * Shows one add-on category as a RecyclerView list that mixes four kinds of row: an optional
 * subcategory dropdown, section header strings, activated add-ons and available add-ons. The
 * constructor fills rows once. It adds a dropdown row when subcategories exist, then calls
 * addSections for the activated and available sections, and addSections records activeCount.
 * getItemViewType picks a kind from each row's runtime type and, for add-ons, from whether the
 * position lies before activeCount. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the same rows entry. Both add-on holder kinds receive the weak
 * listener reference.
 */
package app.ui.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import me.mtel.android.domain.dto.AddOn
import me.mtel.android.domain.dto.AddOnCategory
import me.mtel.android.domain.dto.AddOnCharacteristic
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.AddOnActionBinding
import app.ui.binding.AddOnItemBinding
import app.ui.binding.LabelItemBinding
import app.ui.binding.MessageItemBinding
import app.ui.actions.ListItemClickListener
import app.views.ViewUtils

/**
 * listenerRef is handed to both add-on holder kinds, while category is read only during
 * construction.
 */
class AddOnsAdapter(
    context: Context,
    val listenerRef: WeakReference<AddOnListListener>,
    category: AddOnCategory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Number of rows before the available section: the optional dropdown row, the activated header
     * and the activated add-ons. Add-ons at positions below it bind as activated rows. Example: a
     * dropdown row and two activated add-ons give rows [list, header, a1, a2] and activeCount 4.
     */
    var activeCount = 0
    /**
     * Mixed row data read by position: a List<AddOnCategory> for the dropdown, a String for each
     * section header and an AddOn for each add-on, in display order.
     */
    val rows = ArrayList<Any>()

    init {
        val nextCategories = category.subcategories
        // With subcategories, the list itself becomes the first row and only the first
        // subcategory's add-ons are listed. Without them, the category's own lists are used. A
        // null available list from the first subcategory becomes an empty list.
        if (!nextCategories.isNullOrEmpty()) {
            rows.add(nextCategories)
            val activatedAddOns = nextCategories.first().activatedAddons ?: emptyList()
            addSections(
                context,
                nextCategories.first().let {
                    it.availableAddons
                } ?: emptyList(),
                activatedAddOns)
        } else {
            addSections(
                context,
                category.availableAddons,
                category.activatedAddons)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The viewType values come from getItemViewType: 1 is the dropdown, 2 a header, 3 an
        // activated add-on, and anything else an available add-on.
        when (viewType) {
            1 -> {
                val view = inflater.inflate(2131558558, parent, false)
                // missingId is advanced before each lookup, so the exception below names the first
                // required child that was not found.
                var missingId = 2131362462
                val dropdown = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(view, 2131362462)
                if (dropdown != null) {
                    missingId = 2131362463
                    // The text input layout must be present, but only the card and the dropdown go
                    // into the binding.
                    if (ViewBindings.findChildViewById<TextInputLayout>(view, 2131362463) != null) {
                        val binding = LabelItemBinding(view as CardView, dropdown)
                        return ItemViewHolder(binding, app.handlers.ItemClickHandler(this, 3, parent))
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                val view = inflater.inflate(2131558557, parent, false)
                    ?: throw NullPointerException("rootView")
                val binding = MessageItemBinding(view as TextView)
                return HeaderViewHolder(binding)
            }
            3 -> {
                // Activated rows use the binding's own inflate instead of the manual child lookups
                // of the other branches.
                val binding = AddOnActionBinding.inflate(inflater, parent)
                return AddOnActionViewHolder(binding, listenerRef)
            }
            else -> {
                // Available add-on row: the button, characteristics container, name and price
                // views must all exist, checked in that order.
                val view = inflater.inflate(2131558559, parent, false)
                var missingId = 2131362466
                val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131362466)
                if (button != null) {
                    missingId = 2131362467
                    val characteristics = ViewBindings.findChildViewById<LinearLayout>(view, 2131362467)
                    if (characteristics != null) {
                        missingId = 2131362468
                        val nameView = ViewBindings.findChildViewById<TextView>(view, 2131362468)
                        if (nameView != null) {
                            missingId = 2131362469
                            val priceView = ViewBindings.findChildViewById<TextView>(view, 2131362469)
                            if (priceView != null) {
                                val binding = AddOnItemBinding(
                                    view as CardView, button, characteristics, nameView, priceView)
                                return AddOnViewHolder(binding, listenerRef)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows[position]
        when (holder) {
            is ItemViewHolder -> {
                // The unchecked cast holds because the subcategory list is the only List stored in
                // rows.
                val categories = item as List<AddOnCategory>
                val binding = holder.binding
                // The dropdown adapter is built only on the first bind of this holder, so a rebind
                // keeps the current text and click listener instead of resetting them to the first
                // name.
                if ((binding.textView as MaterialAutoCompleteTextView).adapter == null) {
                    val names = ArrayList<String>()
                    for (category in categories) {
                        val name = category.name
                        if (name != null) {
                            names.add(name)
                        }
                    }
                    val adapter = ArrayAdapter((binding.root as CardView).context, 2131558570, names)
                    // Categories with a null name are left out of names, and first() needs at
                    // least one named category or it throws NoSuchElementException.
                    val selected = names.first()
                    val dropdown = binding.textView as MaterialAutoCompleteTextView
                    dropdown.setText(selected)
                    dropdown.setAdapter(adapter)
                    dropdown.setSelection(0)
                    dropdown.setOnItemClickListener(ListItemClickListener(holder, categories, 6))
                }
            }
            is HeaderViewHolder ->
                holder.binding.label.text = item as String
            is AddOnActionViewHolder -> {
                val addOn = item as AddOn
                holder.addOn = addOn
                val context = holder.itemView.context
                val binding = holder.binding
                (binding.name as TextView).text = addOn.name
                val activationDateView = binding.activationDate as TextView
                val divider = binding.divider
                val activationDate = addOn.activationDate
                // The divider is shown here together with the activation date, but the validity
                // branch below sets it again. Its final visibility therefore follows the validity
                // text: a non-recurring add-on with no validUntil hides it even when a date is
                // shown.
                if (activationDate != null) {
                    activationDateView.text = context.getString(2131952019, activationDate)
                    ViewUtils.show(activationDateView)
                    ViewUtils.show(divider)
                } else {
                    ViewUtils.hide(activationDateView)
                    ViewUtils.hide(divider)
                }
                val validityView = binding.validity as TextView
                // Recurring add-ons get a fixed text. Others show validUntil when it is non-empty;
                // otherwise the text is cleared so a recycled holder keeps no old value.
                if (addOn.isRecurring) {
                    validityView.text = context.getString(2131952026)
                    ViewUtils.show(divider)
                } else {
                    val validUntil = addOn.validUntil
                    if (!validUntil.isNullOrEmpty()) {
                        validityView.text = context.getString(2131952025, validUntil)
                        ViewUtils.show(divider)
                    } else {
                        validityView.text = null
                        ViewUtils.hide(divider)
                    }
                }
                val code = addOn.code
                val actionButton = binding.actionButton as MaterialButton
                // The action button appears only for add-ons that have a code and can be
                // cancelled.
                if (code != null && addOn.isCancellable) {
                    ViewUtils.show(actionButton)
                } else {
                    ViewUtils.hide(actionButton)
                }
            }
            is AddOnViewHolder -> {
                val addOn = item as AddOn
                holder.addOn = addOn
                val context = holder.itemView.context
                val binding = holder.binding
                val name = addOn.name
                (binding.name as TextView).text = name
                val description = addOn.description
                // The name is expandable only when a distinct description exists
                val expandable = !description.isNullOrEmpty() && description != name
                // Drawable 0 clears the end drawable, so a recycled holder loses the indicator
                // when its new item is not expandable.
                val drawable = if (expandable) 2131230939 else 0
                val nameView = binding.name as TextView
                nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                nameView.isClickable = expandable
                val container = binding.characteristics as LinearLayout
                // Recycled holders keep the characteristic rows of their previous item, so
                // children are added or removed to match the count instead of being rebuilt.
                val childCount = container.childCount
                val characteristics = addOn.characteristics
                val size = characteristics?.size ?: 0
                // Match the number of rows to the number of characteristics
                if (childCount < size) {
                    val inflater = LayoutInflater.from(context)
                    for (i in 0 until size - childCount) {
                        container.addView(inflater.inflate(2131558556, container, false))
                    }
                } else if (childCount > size) {
                    // Extra rows are removed from the front. Example: 3 children and 1
                    // characteristic removes index 0 twice, leaving the last row.
                    for (i in 0 until childCount - size) {
                        container.removeViewAt(0)
                    }
                }
                // Each child at the same index receives one characteristic. A child without its
                // icon or title view makes the bind throw, naming that view.
                characteristics?.forEachIndexed { index, characteristic: AddOnCharacteristic ->
                    val childAt = container.getChildAt(index)
                    var missingId = 2131362457
                    val iconView = ViewBindings.findChildViewById<ImageView>(childAt, 2131362457)
                    if (iconView != null) {
                        missingId = 2131362458
                        val titleView = ViewBindings.findChildViewById<TextView>(childAt, 2131362458)
                        if (titleView != null) {
                            childAt as LinearLayout
                            titleView.text = characteristic.title
                            val iconUrl = characteristic.icon?.url
                            // The icon loads asynchronously through Coil's shared image loader
                            // straight into the icon view.
                            val imageLoader = coil.Coil.imageLoader(iconView.context)
                            val request = coil.request.ImageRequest.Builder(iconView.context)
                            request.data(iconUrl)
                            request.target(iconView)
                            imageLoader.enqueue(request.build())
                            return@forEachIndexed
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + childAt.resources.getResourceName(missingId))
                }
                // A missing price or formatted value clears the price text.
                val price = addOn.price?.formattedValue
                if (price != null) {
                    val builder = SpannableStringBuilder(price).append(" ")
                    val spans = arrayOf<Any>(
                        ForegroundColorSpan(androidx.core.content.ContextCompat.getColor((binding.card as CardView).context, 2131100471)),
                        RelativeSizeSpan(0.625f))
                    // start is taken after the price and the space, so the colour and 0.625 size
                    // spans cover only the appended period text. Example: price "9.99" gives start
                    // 5.
                    val start = builder.length
                    builder.append(context.getString(if (addOn.isRecurring) 2131951924 else 2131951925))
                    for (span in spans) {
                        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start would take the
                        // spans and text appended at the end would not.
                        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    (binding.price as TextView).text = builder
                } else {
                    (binding.price as TextView).text = null
                }
            }
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Add-ons split at activeCount into kind 3, bound through AddOnActionViewHolder, and kind 4,
     * bound through AddOnViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (rows[position]) {
            is List<*> -> 1
            is String -> 2
            is AddOn -> if (position < activeCount) {
                3
            } else {
                4
            }
            else -> -1
        }

    /**
     * Appends the activated section, records activeCount, then appends the available section. Each
     * section gets its header string only when its list is non-empty. activeCount is the whole row
     * count at that moment, so it includes rows already there, such as the dropdown row.
     */
    fun addSections(
        context: Context,
        availableAddOns: List<AddOn>?,
        activatedAddOns: List<AddOn>?
    ) {
        rows.apply {
            if (!activatedAddOns.isNullOrEmpty()) {
                add(context.getString(2131952027))
                addAll(activatedAddOns)
            }
        }
        activeCount = rows.size
        rows.apply {
            if (!availableAddOns.isNullOrEmpty()) {
                add(context.getString(2131952028))
                addAll(availableAddOns)
            }
        }
    }


}

// The add-on DTO fields under the names the rows above bind.
private val AddOn.isRecurring: Boolean get() = recurring
private val AddOn.validUntil: String? get() = expirationDate
private val AddOn.isCancellable: Boolean get() = canDeactivate
private val AddOn.characteristics: List<AddOnCharacteristic>? get() = specCharacteristicValues
private val AddOnCharacteristic.title: String? get() = characteristicName
