/*
 * Maps two layout resource ids and their view tags to data-binding classes, and maps tags back to
 * layout ids. LAYOUT_IDS turns a resource id into a small local id. getDataBinder switches on that
 * local id and checks the root view's tag before it builds a binding. getLayoutId does the reverse
 * lookup through InnerLayoutIdLookup. collectDependencies lists the library mappers that are asked
 * about layouts this class does not handle. All tables are filled in static initializers and are
 * only read afterwards.
 */
package com.ixrenix.dash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.JoinGroupPageBindingImpl;
import app.binding2.PageRefreshBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int ID_OFFER_DETAIL = 1;

  public static final int ID_TASK_DETAILS_NEW = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not handled here", and the local
   * ids therefore start at 1.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(com.ixrenix.dash.R.layout.activity_offer_detail, ID_OFFER_DETAIL);
    LAYOUT_IDS.put(com.ixrenix.dash.R.layout.activity_task_details_new, ID_TASK_DETAILS_NEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, activity_task_details_new gives 2 and reaches the second case. Any other layout
    // gives 0 and falls through to null, leaving it to the dependency mappers.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a binding tag throws here rather than returning a binding for the
      // wrong layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ID_OFFER_DETAIL: {
          // Only the exact "_0" variant tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/activity_offer_detail_0".equals(tag)) {
            return new JoinGroupPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_detail is invalid. Received: " + tag);
        }
        case  ID_TASK_DETAILS_NEW: {
          if("layout/activity_task_details_new_0".equals(tag)) {
            return new PageRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_details_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // In this multi-root variant, a null or empty array returns null. An untagged first view of a
    // known layout throws. Every other case still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The SparseArray returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_offer_detail_0", com.ixrenix.dash.R.layout.activity_offer_detail);
      sKeys.put("layout/activity_task_details_new_0", com.ixrenix.dash.R.layout.activity_task_details_new);
    }
  }
}
