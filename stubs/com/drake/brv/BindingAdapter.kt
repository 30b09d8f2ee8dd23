// Replacement for drake BRV's BindingAdapter (not served by the registry): a RecyclerView adapter over a model list, one layout per model type
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> its layout, fixed or chosen per model and position; the exact class matches. */
    val typePool = LinkedHashMap<KClass<*>, Any.(Int) -> Int>()
    /** The same for interfaces and super classes: any model that is one matches. */
    val interfacePool = LinkedHashMap<KClass<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val headers = mutableListOf<Any?>()
    private val footers = mutableListOf<Any?>()
    var rv: RecyclerView? = null

    /** The page's models, between the headers and the footers. */
    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList -> value
                else -> value.toMutableList()
            }
            notifyDataSetChanged()
        }

    /** The models as a mutable list (created empty when none were set). */
    val mutable: MutableList<Any?>
        get() {
            if (models == null) models = mutableListOf()
            @Suppress("UNCHECKED_CAST")
            return models as MutableList<Any?>
        }

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size
    val modelCount: Int get() = models?.size ?: 0

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        poolFor(M::class)[M::class] = { layout }
    }

    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        poolFor(M::class)[M::class] = block as Any.(Int) -> Int
    }

    fun poolFor(type: KClass<*>) = if (type.java.isInterface) interfacePool else typePool

    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) { onCreate = block }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    @JvmName("onClickOne")
    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) { clickListeners[this] = block }

    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > headers.size) headers.size else index
        headers.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > footers.size) footers.size else index
        footers.add(at, model)
        val position = headers.size + modelCount + at
        if (animation) notifyItemInserted(position) else notifyDataSetChanged()
    }

    /** Removes every footer. */
    fun clearFooter(animation: Boolean = false) {
        // The animation flag is ignored in this stub, unlike BRV, which can animate the removal of
        // the footers.
        footers.clear()
        notifyDataSetChanged()
    }

    /** Appends models (or, with index, inserts them among the models). */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headers.size + at, models.size) else notifyDataSetChanged()
    }

    fun <M> getModel(position: Int): M {
        @Suppress("UNCHECKED_CAST")
        return when {
            position < headers.size -> headers[position]
            position < headers.size + modelCount -> models!![position - headers.size]
            else -> footers[position - headers.size - modelCount]
        } as M
    }

    override fun getItemCount(): Int = headers.size + modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: error("no model at $position")
        val layout = typePool[model::class]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("no addType for ${model.javaClass.name}")
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(view).also { holder -> onCreate?.invoke(holder, viewType) }
    }

    /**
     * Binding here only stores the model and runs onBind, unlike BRV, which also sets the model
     * into a data-binding row's BRV.modelId variable.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var context: Context = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The bound model. */
        @get:JvmName("modelOrNull")
        var model: Any? = null
            private set

        /** The row's view binding, once made by getBinding() or set by the caller. */
        @get:JvmName("viewBinding")
        @set:JvmName("viewBinding")
        var binding: ViewBinding? = null

        /** The model's index among the models, without the headers. */
        val modelPosition: Int get() = layoutPosition - headers.size

        init {
            // Listeners in this stub are bound once, when the holder is made, and fire on every
            // tap, unlike BRV, whose onClick ignores repeat taps within its click throttle.
            for ((id, block) in clickListeners) {
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
        }

        internal fun bind(model: Any?) {
            this.model = model
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** The row's binding, made once through the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            (binding as? B)?.let { return it }
            val made = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            binding = made
            return made
        }
    }
}
