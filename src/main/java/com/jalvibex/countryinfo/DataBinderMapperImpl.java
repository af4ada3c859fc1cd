/*
 * Resolves this module's four layouts for the data-binding framework. A layout id is first turned
 * into a local constant 1 to 4, and the root view's tag must then equal that layout's "_0" tag
 * before its binding class is built. A layout from another module yields null, so other mappers
 * can answer. getLayoutId and convertBrIdToString are the reverse lookups, from tag to layout id
 * and from BR id to name. collectDependencies adds the base adapters' mapper.
 */
package com.jalvibex.countryinfo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.countryinfo.databinding.CiActivityCountryInfoBindingImpl;
import com.jalvibex.countryinfo.databinding.CiFragmentHomeBindingImpl;
import com.jalvibex.countryinfo.databinding.CiFragmentInfoBindingImpl;
import com.jalvibex.countryinfo.databinding.CiItemCountryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts and root-view tags to their binding classes. Each such
 * layout's root view carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CIACTIVITYCOUNTRYINFO = 1;

  private static final int LAYOUT_CIFRAGMENTHOME = 2;

  private static final int LAYOUT_CIFRAGMENTINFO = 3;

  private static final int LAYOUT_CIITEMCOUNTRY = 4;

  /**
   * Maps an R.layout id to a local constant from 1 to 4; 0 means the layout is not from this
   * module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.countryinfo.R.layout.ci_activity_country_info, LAYOUT_CIACTIVITYCOUNTRYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.countryinfo.R.layout.ci_fragment_home, LAYOUT_CIFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.countryinfo.R.layout.ci_fragment_info, LAYOUT_CIFRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.countryinfo.R.layout.ci_item_country, LAYOUT_CIITEMCOUNTRY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which the > 0 test treats as a layout
    // outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Only a tagged root can be bound. A view with no tag fails here, before the switch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CIACTIVITYCOUNTRYINFO: {
          // equals on the literal returns false for a non-String tag, which leads to the exception
          // below.
          if ("layout/ci_activity_country_info_0".equals(tag)) {
            return new CiActivityCountryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ci_activity_country_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CIFRAGMENTHOME: {
          if ("layout/ci_fragment_home_0".equals(tag)) {
            return new CiFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ci_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CIFRAGMENTINFO: {
          if ("layout/ci_fragment_info_0".equals(tag)) {
            return new CiFragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ci_fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CIITEMCOUNTRY: {
          if ("layout/ci_item_country_0".equals(tag)) {
            return new CiItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ci_item_country is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The tag is only checked for presence; this overload returns null for every input.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/ci_item_country_0" gives R.layout.ci_item_country, and any other tag gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that no layout here uses, for example BR.adapter (1).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listed so the base adapters' mapper is consulted along with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids the layouts here use.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.country, "country");
      sKeys.put(BR.loaded, "loaded");
      sKeys.put(BR.mCountry, "mCountry");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/ci_activity_country_info_0", com.jalvibex.countryinfo.R.layout.ci_activity_country_info);
      sKeys.put("layout/ci_fragment_home_0", com.jalvibex.countryinfo.R.layout.ci_fragment_home);
      sKeys.put("layout/ci_fragment_info_0", com.jalvibex.countryinfo.R.layout.ci_fragment_info);
      sKeys.put("layout/ci_item_country_0", com.jalvibex.countryinfo.R.layout.ci_item_country);
    }
  }
}
