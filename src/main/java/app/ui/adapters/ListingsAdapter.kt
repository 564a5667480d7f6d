/*
 * Lists listing entries under header strings in a RecyclerView. items is replaced from outside,
 * and onBindViewHolder and getItemViewType read it by position. Each String is a header row and
 * every other entry a ListingData.Entry row. Entry holders get the weak ListingView reference and
 * the entry they currently show.
 */
package app.ui.adapters

import app.ui.actions.ListItemClickListener
import app.ui.binding.ConstraintRowBinding
import app.ui.binding.LabelItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference
import me.mtel.android.domain.dto.ListingData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

/**
 * Holds the listener only weakly and passes the same reference to each entry holder.
 */
class ListingsAdapter(
    val listenerRef: WeakReference<ListingView>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Replaced wholesale by the screen (from Java too), which then notifies the change. */
    @JvmField
    var items: List<Any> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // Header layout: the first child must exist, but only the second is bound as the
            // label.
            0 -> {
                val view = inflater.inflate(2131558550, parent, false)
                // missingId records the lookup in progress, so the exception names the first
                // missing child.
                var missingId = 2131362389
                if (ViewBindings.findChildViewById<TextView>(view, 2131362389) != null) {
                    missingId = 2131362390
                    val label = ViewBindings.findChildViewById<TextView>(view, 2131362390)
                    if (label != null) {
                        val binding = LabelItemBinding(view as ConstraintLayout, label)
                        return ServiceItemViewHolder(binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Entry layout: the start time, title and description children are required,
                // checked in that order.
                val view = inflater.inflate(2131558548, parent, false)
                var missingId = 2131362383
                val startTime = ViewBindings.findChildViewById<TextView>(view, 2131362383)
                if (startTime != null) {
                    missingId = 2131362387
                    val title = ViewBindings.findChildViewById<TextView>(view, 2131362387)
                    if (title != null) {
                        missingId = 2131362391
                        val description = ViewBindings.findChildViewById<TextView>(view, 2131362391)
                        if (description != null) {
                            val binding = ConstraintRowBinding(
                                view as ConstraintLayout, startTime, title, description)
                            return ListingEntryViewHolder(binding, listenerRef)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ServiceItemViewHolder -> holder.binding.textView.text = item as String
            is ListingEntryViewHolder -> {
                // Every non-String item must be a ListingData.Entry, or this cast throws
                // ClassCastException.
                val entry = item as ListingData.Entry
                // Set on every bind, so after recycling the holder refers to the entry at its
                // current position.
                holder.entry = entry
                val binding = holder.binding
                binding.title.text = entry.title
                binding.description.text = entry.description
                binding.startTime.text = entry.startTime
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 0 for header strings and 1 for entries, matching the branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
            if (items[position] is String) 0 else 1

}

// A listing row shows the entry's target as title, its price as description and its date as the
// start time, as the entry's detail screen does.
private val ListingData.Entry.title: String? get() = target
private val ListingData.Entry.description: String? get() = formattedPrice
private val ListingData.Entry.startTime: String? get() = formattedDate
