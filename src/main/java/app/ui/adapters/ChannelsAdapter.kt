/*
 * Shows TV channels in a grid as a RecyclerView list of header strings and channel cells. items is
 * assigned from outside and cast to a list on every read. A String entry becomes a header row, and
 * every other entry a channel cell. Channel cells receive spanCount through their holder, and
 * onBindViewHolder uses it to drop the right margin on cells at multiples of it.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ChannelItemBinding
import app.ui.binding.MessageItemBinding
import me.mtel.android.domain.dto.TvChannelsData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class ChannelsAdapter(val spanCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed Any and exposed as a plain field, so each method casts it to List<*>. Assigning
     * anything other than a list makes those casts throw ClassCastException.
     */
    @JvmField
    var items: Any = emptyList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // Type 0 is a header row, and every other type is a channel cell.
            0 -> {
                val view = inflater.inflate(2131558578, parent, false)
                        ?: throw NullPointerException("rootView")
                val binding = MessageItemBinding(view as TextView)
                return SimpleViewHolder(binding)
            }
            else -> {
                val view = inflater.inflate(2131558577, parent, false)
                // missingId tracks the lookup in progress, so the exception names the first
                // missing child.
                var missingId = 2131363214
                val logo = ViewBindings.findChildViewById<ImageView>(view, 2131363214)
                if (logo != null) {
                    missingId = 2131363215
                    val name = ViewBindings.findChildViewById<TextView>(view, 2131363215)
                    if (name != null) {
                        missingId = 2131363216
                        val number = ViewBindings.findChildViewById<TextView>(view, 2131363216)
                        if (number != null) {
                            val binding = ChannelItemBinding(view as LinearLayout, logo, name, number)
                            return ServiceInfoViewHolder(binding, spanCount)
                        }
                    }
                }
                throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (items as List<*>)[position]
        when (holder) {
            is SimpleViewHolder ->
                    holder.binding.label.text = item as String
            is ServiceInfoViewHolder -> {
                val channel = item as TvChannelsData.Category.Channel
                val binding = holder.binding
                val logo = binding.logo as ImageView
                val url = channel.images?.firstOrNull()?.url
                val imageLoader = coil.Coil.imageLoader(logo.context)
                val request = coil.request.ImageRequest.Builder(logo.context)
                request.data(url)
                request.target(logo)
                // The same drawable stands in while loading, on a load error and when the URL is
                // null (Coil's fallback case). Channels with null or empty images therefore still
                // show a logo.
                request.placeholder(2131231079)
                request.error(2131231079)
                request.fallback(2131231079)
                imageLoader.enqueue(request.build())
                (binding.name as TextView).text = channel.name
                // position is the adapter position, headers included. Example: with holder.index
                // 3, positions 0, 3 and 6 get no margin. The margin is set on every bind, so
                // recycled cells never keep an old value.
                val root = binding.root as LinearLayout
                val context = root.context
                // Items at a multiple of the span count get no right margin
                val rightMargin = if (position % holder.index == 0) 0
                        else context.resources.getDimensionPixelSize(2131165357)
                (root.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = rightMargin
                val numberView = binding.number as TextView
                val number = channel.number
                // A null channel number clears the text, so a recycled cell does not keep the
                // previous channel's number.
                if (number != null) {
                    numberView.text = context.getString(2131952410, number)
                } else {
                    numberView.text = null
                }
            }
        }
    }

    override fun getItemCount(): Int = (items as List<*>).size

    /**
     * 0 for String header entries and 1 for everything else, matching the branches of
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
            if ((items as List<*>)[position] is String) 0 else 1


}

// The channel DTO fields under the names the grid binds: logo images, name and channel number.
private val TvChannelsData.Category.Channel.images get() = background
private val TvChannelsData.Category.Channel.name: String? get() = title
private val TvChannelsData.Category.Channel.number: Int? get() = position
