package pager.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerAttributes {
  /**
   * Saves the attribute data of the given styleable on the pager, with no default style
   * attribute or resource.
   */
  public static void saveStyleable(
      ViewPager2 viewPager2,
      Context context,
      int[] attrs,
      AttributeSet attrSet,
      TypedArray attrsArray) {
    // This View method exists only from API 29, so callers must check the level first. The two
    // zeros mean no default style attribute and no default style resource.
    viewPager2.saveAttributeDataForStyleable(context, attrs, attrSet, attrsArray, 0, 0);
  }
}
