/*
 * One class acting as a Firebase component factory, failure listener, window-insets listener and
 * media3 listener event; its kind is read only by create, which uses it to pick the registrar.
 * Static helpers register a single-instance factory, read a list from its end and write a tagged
 * boolean to a parcel.
 */
package app.model

import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import java.util.ArrayList
import com.google.android.gms.tasks.OnFailureListener
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

class MultiTypeDispatcher(@JvmField val kind: Int) : com.google.firebase.components.ComponentFactory<Any?>,
    OnFailureListener,
    androidx.media3.common.util.ListenerSet.Event,
    OnApplyWindowInsetsListener,
    C6.c_2 {

    // Listener event whose callback does nothing; the event time is not kept
    constructor(eventTime: g1.b_2.a_2) : this(4)

    /**
     * Casts the argument to Q1.b_2 and returns its c, so an argument of any other type throws
     * ClassCastException.
     */
    override fun apply(controller: Any?): Any? {
        val pictureInPictureUiController = controller as Q1.b_2
        return pictureInPictureUiController.c
    }

    /**
     * The view must have MarginLayoutParams; its bottom margin becomes the system-bar bottom
     * inset, for example 48 px, and the insets are returned unchanged for other views to use.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottomInset: Int = barInsets.bottom
        val mdr: ViewGroup.MarginLayoutParams = v.getLayoutParams() as ViewGroup.MarginLayoutParams
        mdr.bottomMargin = bottomInset
        v.setLayoutParams(mdr)
        return insets
    }

    override fun create(container: com.google.firebase.components.ComponentContainer): Any? {
        // Kind 2 goes to AbtRegistrar; every other kind, including the 4 set by the secondary
        // constructor, goes to TransportRegistrar.
        when (kind) {
            2 -> return AbtRegistrar.a(container)
            else -> return TransportRegistrar.c(container)
        }
    }

    override fun onFailure(e: Exception) {
        val errorMessage: String = "Error fetching settings."
        b7.f_2.d().c(errorMessage, e)
    }

    override fun invoke(listener: Any?) {
        // The listener's callback is empty; only its type is checked
        listener as g1.b_2
    }

    companion object {
        @JvmStatic
        fun wrapAndRegister(beanDefinition: BeanDefinition<Any?>, registry: Module): SingleInstanceFactory<Any> {
            val instanceFactory: SingleInstanceFactory<Any> =
                SingleInstanceFactory<Any>(beanDefinition)
            registry.f(instanceFactory)
            return instanceFactory
        }

        @JvmStatic
        fun getFromEnd(index: Int, list: ArrayList<*>): Any? {
            // Index 1 gives the last element: with size 5, index 1 reads list[4], while index 0
            // reads past the end and throws.
            val lastIndex = list.size-index;
            return list[lastIndex];
        }

        @JvmStatic
        fun writeBoolean(parcel: Parcel, param: Int, b: Boolean) {
            // Writes the param tag first and then 1 or 0, so a reader must take the two ints in
            // that order.
            parcel.writeInt(param)
            parcel.writeInt(if (b) 1 else 0);
        }
    }
}
