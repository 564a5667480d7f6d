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
import w0.G_2
import w0.d0_2

/**
 * The WeakReference means the adapter alone does not keep the click listener reachable.
 */
class ListingsAdapter(
    val listenerRef: WeakReference<ListItemClickListener>
) : G_2() {

    var items: List<Any> = emptyList()

    override fun e(parent: ViewGroup, viewType: Int): d0_2 {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                val view = inflater.inflate(2131558550, parent, false)
                // missingId follows each lookup, so the exception names the first required view
                // that is absent.
                var missingId = 2131362389
                // This view is only checked for presence; the binding keeps just the label.
                if (W2.b_2.i<TextView>(view, 2131362389) != null) {
                    missingId = 2131362390
                    val label = W2.b_2.i<TextView>(view, 2131362390)
                    if (label != null) {
                        val binding = LabelItemBinding(view as ConstraintLayout, label)
                        return SimpleViewHolder(binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val view = inflater.inflate(2131558548, parent, false)
                var missingId = 2131362383
                val startTime = W2.b_2.i<TextView>(view, 2131362383)
                if (startTime != null) {
                    missingId = 2131362387
                    val title = W2.b_2.i<TextView>(view, 2131362387)
                    if (title != null) {
                        missingId = 2131362391
                        val description = W2.b_2.i<TextView>(view, 2131362391)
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

    override fun d(holder: d0_2, position: Int) {
        // position must be below a(), which is items.size.
        val item = items[position]
        when (holder) {
            is SimpleViewHolder -> holder.binding.textView.text = item as String
            is ListingEntryViewHolder -> {
                val entry = item as ListingData.Entry
                // The holder keeps the entry it currently shows, replaced on every bind.
                holder.entry = entry
                val binding = holder.binding
                binding.title.text = entry.title
                binding.description.text = entry.description
                binding.startTime.text = entry.startTime
            }
        }
    }

    override fun a(): Int = items.size

    /**
     * This must agree with e(). Type 0 rows are Strings for the label layout and all others are
     * ListingData.Entry, or the casts in d() fail.
     */
    override fun c(position: Int): Int =
            if (items[position] is String) 0 else 1

}
