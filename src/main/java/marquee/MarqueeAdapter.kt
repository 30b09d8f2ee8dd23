package marquee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding2.MarqueeItemBinding
import com.qfxl.marqueeview.BaseMarqueeAdapter

/**
 * The rows a MarqueeView scrolls through: one text each, with its time when [times] is given.
 * [type] is the number each screen passes for its own marquee.
 */
class MarqueeAdapter(
    val type: Int,
    private val texts: List<String>,
    private val times: List<String>? = null,
) : BaseMarqueeAdapter() {

    override fun getItemCount(): Int = texts.size

    override fun onCreateView(parent: ViewGroup): View =
        MarqueeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun onBindView(view: View, position: Int) {
        val binding = MarqueeItemBinding.bind(view)
        binding.tvMarquee.text = texts[position]
        // A times list shorter than texts leaves that row's time blank instead of throwing.
        binding.tvTime.text = times?.getOrNull(position).orEmpty()
        // Hidden only when no times list was given, not for a single missing entry.
        binding.tvTime.isVisible = times != null
    }
}
