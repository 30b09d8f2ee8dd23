/*
 * Styles one check-in day cell from its SignBean. The coin label always shows signValue through
 * R.string.add. States 2 (done), 1 (today) and 0 (future) each pick a text colour, an icon and a
 * background, and every branch fills the day label the same way. The seventh-day check runs last,
 * so it can override the icon.
 */
package app.inprogress

import android.graphics.Color
import app.binding2.SignItemBinding
import com.ixrenix.dash.R
import com.ixrenix.dash.model.SignBean
import com.drake.brv.BindingAdapter

class SignItemBinder(private val fragment: InProgressFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.getModel<SignBean>()
        val binding = holder.getBinding<SignItemBinding>()
        binding.tvCoins.text = fragment.getString(R.string.add, bean.signValue)
        // A state other than 0, 1 or 2 matches no branch, so only the coin text is set for it.
        when (bean.state) {
            2 -> {//已签到
                binding.tvCoins.setTextColor(Color.parseColor("#888888"))
                binding.ivSignIcon.setImageResource(R.drawable.icon_task_complete)
                binding.llBg.setBackgroundResource(R.drawable.bg_shape_sign_already)
                binding.tvDays.text = holder.context.getString(R.string.day, bean.day.toString())
            }

            1 -> {//今日签到
                binding.tvCoins.setTextColor(Color.parseColor("#039E63"))
                binding.ivSignIcon.setImageResource(R.drawable.icon_coins4)
                binding.llBg.setBackgroundResource(R.drawable.bg_shape_sign_today)
                binding.tvDays.text = holder.context.getString(R.string.day, bean.day.toString())
            }

            0 -> {//未来
                binding.tvCoins.setTextColor(Color.parseColor("#888888"))
                binding.ivSignIcon.setImageResource(R.drawable.icon_coins4)
                binding.llBg.setBackgroundResource(R.drawable.bg_shape_sign_future)
                binding.tvDays.text = holder.context.getString(R.string.day, bean.day.toString())
            }
        }
        // Because this runs after the state branch, day 7 shows the gift icon even when completed:
        // for example, day 7 in state 2 gets grey text, the done background and the gift.
        if (bean.day == 7) {//第七天显示礼物图标
            binding.ivSignIcon.setImageResource(R.drawable.icon_gift)
        }
    }
}
