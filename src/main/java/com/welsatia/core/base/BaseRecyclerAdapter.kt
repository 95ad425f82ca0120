/*
 * Generic RecyclerView adapter that creates view holders by reflection and binds them from a fixed
 * list of models. For each new row it asks Koin for a binding of the given binding class, passing
 * the parent and the context as parameters. It then passes that binding to a constructor of the
 * holder class whose only parameter is that binding type. On bind it hands the holder the model,
 * both optional callbacks, the context and the position.
 */
package com.welsatia.core.base

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.model.BaseModel
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

abstract class BaseRecyclerAdapter<VM : BaseModel, LayoutBinding : ViewDataBinding, V : BaseViewHolder>(
    itemBindingClass: KClass<LayoutBinding>,
    holderClass: KClass<V>,
    itemList: List<VM>,
    onItemClick: ((model: VM) -> Unit)? = null,
    onItemAction: ((model: VM) -> Unit)? = null,
    private val context: Context
): RecyclerView.Adapter<V>() , Filterable {
    /* The parameters under the names the adapters pass them by, kept under the names used below. */
    private val bindingType = itemBindingClass
    private val viewHolderType = holderClass
    private val list = itemList
    private val listener = onItemClick
    private val clickListener = onItemAction

    private val itemFilter = object :Filter(){
        override fun performFiltering(char: CharSequence?): FilterResults {
            return FilterResults()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    override fun getFilter(): Filter {
        return itemFilter
    }
    override fun onBindViewHolder(holder: V, position: Int) {
        val model = list[position]
            // The callbacks are cast to take BaseModel; this holds because VM is bounded by
            // BaseModel and the function types are erased at runtime.
            holder.bind(
                model = model,
                listener = listener as ((BaseModel) -> Unit)?,
                clickListener = clickListener as ((BaseModel) -> Unit)?,
                context = context,
                position = position
            )
    }

    /**
     * getDeclaredConstructor needs a constructor whose single parameter has exactly the binding
     * class type, or creating a row throws. Koin also needs a definition for that class that
     * accepts the parent and context parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        // The binding comes from Koin, built from the parent and the context
        return viewHolderType.javaObjectType.getDeclaredConstructor(bindingType.javaObjectType)
            .newInstance(GlobalContext.get().get<ViewBinding>(bindingType, null) {
                parametersOf(
                    parent,
                    context
                )
            })
    }
}
