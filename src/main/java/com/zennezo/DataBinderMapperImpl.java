/*
 * Maps inflated layouts to their generated binding classes for the data-binding runtime. A
 * resource layout id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * and then the root view's tag must equal the one tag string expected for that layout before its
 * binding is built. getLayoutId works the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names variable ids through InnerBrLookup, which holds
 * only id 0. collectDependencies adds the library's base-adapters mapper as this mapper's one
 * dependency.
 */
package com.zennezo;

import com.zennezo.databinding.FragmentDetailsBinding;
import com.zennezo.databinding.LogixPlayerComponentLayoutBinding;
import com.zennezo.databinding.PremiumBannerLayoutBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_FRAGMENTDETAILS = 1;

  public static final int LAYOUT_LOGIXPLAYERCOMPONENTLAYOUT = 2;

  public static final int LAYOUT_PREMIUMBANNERLAYOUT = 3;

  /**
   * The local numbers 1 to 3 are all positive because SparseIntArray.get returns 0 for an unknown
   * key, and both getDataBinder methods treat 0 as a layout this mapper does not know.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logix_player_component_layout, LAYOUT_LOGIXPLAYERCOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_banner_layout, LAYOUT_PREMIUMBANNERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id missing from the lookup gives 0, so this method returns null for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For R.layout.premium_banner_layout the lookup gives 3, and only the tag
      // "layout-sw720dp/premium_banner_layout_0" passes; a known layout with any other tag throws
      // instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGIXPLAYERCOMPONENTLAYOUT: {
          if ("layout/logix_player_component_layout_0".equals(tag)) {
            return new LogixPlayerComponentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for logix_player_component_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMBANNERLAYOUT: {
          if ("layout-sw720dp/premium_banner_layout_0".equals(tag)) {
            return new PremiumBannerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_banner_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same value returned for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is the only dependency, so the list is sized to one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, including a qualifier directory such as layout-sw720dp, so a
     * tag from another variant of the same layout finds no entry.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/logix_player_component_layout_0", R.layout.logix_player_component_layout);
      sKeys.put("layout-sw720dp/premium_banner_layout_0", R.layout.premium_banner_layout);
    }
  }
}
