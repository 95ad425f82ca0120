/*
 * A property delegate that keeps a Fragment's value in its arguments Bundle, keyed by the
 * property's name.
 */
package app.ban

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ban.AppUtils.putBundleValue
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgument<T> : ReadWriteProperty<Fragment, T?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val key = property.name
        return thisRef.arguments?.get(key) as T?
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        var bundle = thisRef.arguments
        // The Bundle is created on the first write, so a read before any write returns null.
        if (bundle == null) {
            bundle = Bundle()
            thisRef.arguments = bundle
        }
        val key = property.name
        if (value != null) {
            bundle.putBundleValue(key, value)
        } else {
            bundle.remove(key)
        }
    }

}
