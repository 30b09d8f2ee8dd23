/*
 * Shows a centered, fixed-height list of countries with a flag and name per row. The list is built
 * from AppConfig.countryCode in onViewCreated, bound through the recycler setup, and each row's
 * flag is found by resolveFlagResId, which looks up drawable fields by name through
 * findDrawableId. Tapping a country name only closes the popup.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppConfig
import app.binding2.BindMobileItemPopBinding
import com.ixrenix.dash.R
import com.ixrenix.dash.model.AreaBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drake.brv.utils.setup
import razerdp.basepopup.BasePopupWindow

/**
 * Centered list of areas; it holds just one entry built from AppConfig.countryCode.
 */
class AreaPop(context: Context) : BasePopupWindow(context) {

    /**
     * Returns null only for a null input; otherwise it returns a drawable id, or -1 when neither
     * the full name nor its first character names a drawable.
     */
    fun resolveFlagResId(input: String?): Int? {
        if (input == null) return null

        var resId = findDrawableId(input)
        if(resId == -1) {
            resId = findDrawableId(input)
        }
        // fall back to a drawable named after the first character
        if(resId == -1) {
            resId = findDrawableId("${input.subSequence(0, 1)}")
        }
        return resId

    }

    // Looks up a drawable resource id by its field name; -1 if there is none
    fun findDrawableId(name: String): Int {
        return try {
            // For a static field the object passed to getInt is ignored, so f.getInt(f) reads the
            // field's value. For example "us" reads R.drawable.us when that field exists; a
            // missing field throws and ends up as -1.
            val f = R.drawable::class.java.getDeclaredField(name)
            f.getInt(f)
        } catch (_: Exception) {
            -1
        }
    }

    /**
     * Filled in onViewCreated and handed to the adapter as its models.
     */
    var areaList: List<AreaBean>? = null
    var recyclerView: RecyclerView? = null

    class AreaListType: TypeToken<List<AreaBean>>()
    init {
        width = WindowManager.LayoutParams.WRAP_CONTENT
        /**
         * Converts 263 dp to pixels, with +0.5f rounding half up when truncated: at density 2.0
         * this gives 526.5 → 526, and at 1.5 it gives 395.0 → 395.
         */
        height = (263 * context.resources.displayMetrics.density
                + 0.5f).toInt()
        setContentView(createPopupById(R.layout.bind_mobile_area_list))
        setOutSideDismiss(true)
        isOutSideTouchable = false
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        // For countryCode "US" this parses [{"country":"US"}] into a single-element list of
        // AreaBean.
        areaList = Gson().fromJson("[{\"country\":\"${AppConfig.countryCode}\"}]", AreaListType().type)

        contentView.findViewById<RecyclerView>(R.id.recycler).apply {
            recyclerView = this
            setup {
                addType<AreaBean> { R.layout.bind_mobile_item_pop }
                onBind {
                    var b: BindMobileItemPopBinding?
                    val m = model as AreaBean

                    // The binding is created once per item view and stored, so later binds of that
                    // view reuse it.
                    b = binding as BindMobileItemPopBinding?
                    if (b == null) {
                        b = BindMobileItemPopBinding.bind(itemView)
                        binding = b
                    }

                    // Lower-casing lets a code such as "US" match a drawable field named "us".
                    val resId = resolveFlagResId(m.country.lowercase())
                    if (resId != null) {
                        b.ivMobileIcon.setImageResource(resId)
                    }

                    b.tvCountries.text = m.country
                    // No chosen country is passed anywhere from here.
                    b.tvCountries.setOnClickListener {
                        dismiss()
                    }
                }
            }.models = areaList
        }
    }
}
