/*
 * Maps a layout resource id and the tag on its root view to a generated binding object. Only
 * dialog_force_update is registered, under local id 1. collectDependencies hands data binding two
 * more mappers to consult: the library's base-adapters mapper and the data package's mapper.
 * getLayoutId goes the other way, from a tag string back to the resource id, matching the tag that
 * getDataBinder checks.
 */
package com.welsatia.core;

import bindings.DialogForceUpdateBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.protobuf.N_2;

import com.welsatia.R;
import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.dialog_force_update, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsatia.data.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so any layout other than
    // dialog_force_update falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag has to match this exact string. Any other non-null tag throws
          // IllegalArgumentException instead of returning a binding.
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(N_2.a(tag, "The tag for dialog_force_update is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/dialog_force_update_0".equals(tag) ? R.layout.dialog_force_update : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, and every other id yields null.
    return localId == 0 ? "_all" : null;
  }
}
