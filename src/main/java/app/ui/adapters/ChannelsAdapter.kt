package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ChannelItemBinding
import app.ui.binding.MessageItemBinding
import me.mtel.android.domain.dto.TvChannelsData
import w0.G_2
import w0.d0_2

/**
 * spanCount must not be zero, because binding takes the position modulo it and would throw
 * ArithmeticException.
 */
class ChannelsAdapter(val spanCount: Int) : G_2() {

    var items: Any = emptyList<Any>()

    override fun e(parent: ViewGroup, viewType: Int): d0_2 {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                val view = inflater.inflate(2131558578, parent, false)
                        ?: throw NullPointerException("rootView")
                val binding = MessageItemBinding(view as TextView)
                return ServiceItemViewHolder(binding)
            }
            else -> {
                val view = inflater.inflate(2131558577, parent, false)
                // missingId follows each lookup, so the exception names the first required view
                // that is absent.
                var missingId = 2131363214
                val logo = W2.b_2.i<ImageView>(view, 2131363214)
                if (logo != null) {
                    missingId = 2131363215
                    val name = W2.b_2.i<TextView>(view, 2131363215)
                    if (name != null) {
                        missingId = 2131363216
                        val number = W2.b_2.i<TextView>(view, 2131363216)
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

    override fun d(holder: d0_2, position: Int) {
        val item = (items as List<*>)[position]
        when (holder) {
            is ServiceItemViewHolder ->
                    holder.binding.label.text = item as String
            is ServiceInfoViewHolder -> {
                val channel = item as TvChannelsData.Category.Channel
                val binding = holder.binding
                val logo = binding.logo as ImageView
                // A channel with no images gives a null URL, which is still passed to the request.
                val url = channel.images?.firstOrNull()?.url
                val imageLoader = a1.a_2.a(logo.context)
                val request = k1.h(logo.context)
                request.c = url
                request.b(logo)
                // The same drawable resource is set on all three request fields.
                request.n = 2131231079
                request.o = 2131231079
                request.p = 2131231079
                imageLoader.b(request.a())
                (binding.name as TextView).text = channel.name
                // The position counts label rows too. With spanCount 3, positions 0, 3 and 6 get
                // no margin, whatever rows they hold.
                val root = binding.root as LinearLayout
                val context = root.context
                // Items at a multiple of the span count get no right margin
                val rightMargin = if (position % holder.spanCount == 0) 0
                        else context.resources.getDimensionPixelSize(2131165357)
                (root.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = rightMargin
                val numberView = binding.number as TextView
                val number = channel.number
                // The text is cleared when there is no number, so nothing from an earlier bind
                // stays shown.
                if (number != null) {
                    numberView.text = context.getString(2131952410, number)
                } else {
                    numberView.text = null
                }
            }
        }
    }

    override fun a(): Int = (items as List<*>).size

    /**
     * String rows are type 0 and get the plain label layout in e(). Every other item is type 1 and
     * must be a channel, or the cast in d() fails.
     */
    override fun c(position: Int): Int =
            if ((items as List<*>)[position] is String) 0 else 1


}
