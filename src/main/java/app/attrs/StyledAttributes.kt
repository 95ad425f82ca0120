/*
 * Wraps a TypedArray and reads attributes from it with fixed fallbacks. It returns null or 0 when
 * an attribute references one of the placeholder resources that BaseStyledAttributes recognizes.
 * Callers read values by index and must call recycle once done, after which the TypedArray can no
 * longer be read.
 */
package app.attrs

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable

class StyledAttributes(context: Context, typedArray: TypedArray) : BaseStyledAttributes() {

    private val typedArray = typedArray

    fun getBoolean(index: Int): Boolean {
        return typedArray.getBoolean(index, false)
    }

    fun getColorStateList(): ColorStateList? {
        // This reads the fixed index 30. An unset attribute gives resource id 0, which is not a
        // placeholder, so the normal color state list read still runs.
        return if (isIgnoredResource(typedArray.getResourceId(30, 0)))
            null else
            typedArray.getColorStateList(30)
    }


    fun getDimensionPixelSize(index: Int): Int {
        // The numeric getters below use -1 as the value for a missing attribute.
        return typedArray.getDimensionPixelSize(index, -1)
    }

    fun getDrawable(index: Int): Drawable? {
        return if (isIgnoredResource(typedArray.getResourceId(index, 0)))
            null else
            typedArray.getDrawable(index)
    }

    fun getFloat(index: Int): Float {
        return typedArray.getFloat(index, -1.0f)
    }

    fun getInt(index: Int): Int {
        return typedArray.getInt(index, -1)
    }

    fun getLayoutDimension(index: Int): Int {
        return typedArray.getLayoutDimension(index, -1)
    }

    fun getStyleResourceId(): Int {
        return if (!isIgnoredResource(typedArray.getResourceId(29, 0)))
            typedArray.getResourceId(29, 0) else 0
    }

    fun getText(): CharSequence? {
        return if (isIgnoredResource(typedArray.getResourceId(21, 0)))
            null else
            typedArray.getText(21)
    }

    fun hasValue(index: Int): Boolean {
        return typedArray.hasValue(index)
    }

    fun recycle() {
        typedArray.recycle()
    }
}
