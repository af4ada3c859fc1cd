/*
 * Maps the thirteen layouts of this module to their binding classes. getDataBinder turns a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one expected tag string, and builds the matching binding. getLayoutId goes the other
 * way, from tag to resource id, and convertBrIdToString names a variable id. collectDependencies
 * adds the library's base adapters mapper as a dependency.
 */
package com.jalvibex.radar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.radar.databinding.RdActivityMainBindingImpl;
import com.jalvibex.radar.databinding.RdFragmentBriefBindingImpl;
import com.jalvibex.radar.databinding.RdFragmentHeadUpDisplayBindingImpl;
import com.jalvibex.radar.databinding.RdFragmentHistoryBindingImpl;
import com.jalvibex.radar.databinding.RdFragmentHomeBindingImpl;
import com.jalvibex.radar.databinding.RdFragmentHudStyleBindingImpl;
import com.jalvibex.radar.databinding.RdFragmentRadarDetectorBindingImpl;
import com.jalvibex.radar.databinding.RdFragmentSatelliteMapsBindingImpl;
import com.jalvibex.radar.databinding.RdFragmentSettingsBindingImpl;
import com.jalvibex.radar.databinding.RdFragmentTripBindingImpl;
import com.jalvibex.radar.databinding.RdItemHistoryBindingImpl;
import com.jalvibex.radar.databinding.RdItemHudStyleBindingImpl;
import com.jalvibex.radar.databinding.RdItemRadarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key. A
   * result of 0 therefore means the id is not one of this module's layouts.
   */
  private static final int LAYOUT_RDACTIVITYMAIN = 1;

  private static final int LAYOUT_RDFRAGMENTBRIEF = 2;

  private static final int LAYOUT_RDFRAGMENTHEADUPDISPLAY = 3;

  private static final int LAYOUT_RDFRAGMENTHISTORY = 4;

  private static final int LAYOUT_RDFRAGMENTHOME = 5;

  private static final int LAYOUT_RDFRAGMENTHUDSTYLE = 6;

  private static final int LAYOUT_RDFRAGMENTRADARDETECTOR = 7;

  private static final int LAYOUT_RDFRAGMENTSATELLITEMAPS = 8;

  private static final int LAYOUT_RDFRAGMENTSETTINGS = 9;

  private static final int LAYOUT_RDFRAGMENTTRIP = 10;

  private static final int LAYOUT_RDITEMHISTORY = 11;

  private static final int LAYOUT_RDITEMHUDSTYLE = 12;

  private static final int LAYOUT_RDITEMRADAR = 13;

  /**
   * Initial capacity 13 matches the thirteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are R.layout resource ids and values are the local constants switched on in
    // getDataBinder, so each new layout needs an entry here, a constant, a switch case and an
    // InnerLayoutIdLookup tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_activity_main, LAYOUT_RDACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_fragment_brief, LAYOUT_RDFRAGMENTBRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_fragment_head_up_display, LAYOUT_RDFRAGMENTHEADUPDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_fragment_history, LAYOUT_RDFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_fragment_home, LAYOUT_RDFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_fragment_hud_style, LAYOUT_RDFRAGMENTHUDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_fragment_radar_detector, LAYOUT_RDFRAGMENTRADARDETECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_fragment_satellite_maps, LAYOUT_RDFRAGMENTSATELLITEMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_fragment_settings, LAYOUT_RDFRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_fragment_trip, LAYOUT_RDFRAGMENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_item_history, LAYOUT_RDITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_item_hud_style, LAYOUT_RDITEMHUDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rd_item_radar, LAYOUT_RDITEMRADAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, skips the tag check and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag marks which layout variant inflated the root view. A null tag throws
      // RuntimeException, while a known layout with a wrong tag throws IllegalArgumentException
      // naming the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RDACTIVITYMAIN: {
          // Each layout has only the _0 tag variant. For example, a root tagged
          // layout/rd_activity_main_0 yields RdActivityMainBindingImpl, and any other tag for that
          // layout throws.
          if ("layout/rd_activity_main_0".equals(tag)) {
            return new RdActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_RDFRAGMENTBRIEF: {
          if ("layout/rd_fragment_brief_0".equals(tag)) {
            return new RdFragmentBriefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_fragment_brief is invalid. Received: " + tag);
        }
        case  LAYOUT_RDFRAGMENTHEADUPDISPLAY: {
          if ("layout/rd_fragment_head_up_display_0".equals(tag)) {
            return new RdFragmentHeadUpDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_fragment_head_up_display is invalid. Received: " + tag);
        }
        case  LAYOUT_RDFRAGMENTHISTORY: {
          if ("layout/rd_fragment_history_0".equals(tag)) {
            return new RdFragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_RDFRAGMENTHOME: {
          if ("layout/rd_fragment_home_0".equals(tag)) {
            return new RdFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_RDFRAGMENTHUDSTYLE: {
          if ("layout/rd_fragment_hud_style_0".equals(tag)) {
            return new RdFragmentHudStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_fragment_hud_style is invalid. Received: " + tag);
        }
        case  LAYOUT_RDFRAGMENTRADARDETECTOR: {
          if ("layout/rd_fragment_radar_detector_0".equals(tag)) {
            return new RdFragmentRadarDetectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_fragment_radar_detector is invalid. Received: " + tag);
        }
        case  LAYOUT_RDFRAGMENTSATELLITEMAPS: {
          if ("layout/rd_fragment_satellite_maps_0".equals(tag)) {
            return new RdFragmentSatelliteMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_fragment_satellite_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_RDFRAGMENTSETTINGS: {
          if ("layout/rd_fragment_settings_0".equals(tag)) {
            return new RdFragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_RDFRAGMENTTRIP: {
          if ("layout/rd_fragment_trip_0".equals(tag)) {
            return new RdFragmentTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_fragment_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_RDITEMHISTORY: {
          if ("layout/rd_item_history_0".equals(tag)) {
            return new RdItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_RDITEMHUDSTYLE: {
          if ("layout/rd_item_hud_style_0".equals(tag)) {
            return new RdItemHudStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_item_hud_style is invalid. Received: " + tag);
        }
        case  LAYOUT_RDITEMRADAR: {
          if ("layout/rd_item_radar_0".equals(tag)) {
            return new RdItemRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_item_radar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same "not found" value used by the sparse table.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 16. The ids follow this table's own numbering, not the
    // values in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root variant, a null or empty array returns null before any lookup, and only
    // the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout with a tagged first view therefore still returns
      // null, and a null tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag to resource id. Each key is the same root tag that getDataBinder compares against,
     * so the two tables must stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/rd_activity_main_0", R.layout.rd_activity_main);
      sKeys.put("layout/rd_fragment_brief_0", R.layout.rd_fragment_brief);
      sKeys.put("layout/rd_fragment_head_up_display_0", R.layout.rd_fragment_head_up_display);
      sKeys.put("layout/rd_fragment_history_0", R.layout.rd_fragment_history);
      sKeys.put("layout/rd_fragment_home_0", R.layout.rd_fragment_home);
      sKeys.put("layout/rd_fragment_hud_style_0", R.layout.rd_fragment_hud_style);
      sKeys.put("layout/rd_fragment_radar_detector_0", R.layout.rd_fragment_radar_detector);
      sKeys.put("layout/rd_fragment_satellite_maps_0", R.layout.rd_fragment_satellite_maps);
      sKeys.put("layout/rd_fragment_settings_0", R.layout.rd_fragment_settings);
      sKeys.put("layout/rd_fragment_trip_0", R.layout.rd_fragment_trip);
      sKeys.put("layout/rd_item_history_0", R.layout.rd_item_history);
      sKeys.put("layout/rd_item_hud_style_0", R.layout.rd_item_hud_style);
      sKeys.put("layout/rd_item_radar_0", R.layout.rd_item_radar);
    }
  }

  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the seventeen ids, 0 through 16, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Holds only some of the names in BR. For example, adapter and contact have no entry here.
      sKeys.put(0, "_all");
      sKeys.put(1, "enableMirror");
      sKeys.put(2, "handler");
      sKeys.put(3, "hudViewModel");
      sKeys.put(4, "locationViewModel");
      sKeys.put(5, "mapType");
      sKeys.put(6, "myLocation");
      sKeys.put(7, "nearestRadar");
      sKeys.put(8, "position");
      sKeys.put(9, "premiumViewModel");
      sKeys.put(10, "radar");
      sKeys.put(11, "radarPoiEntity");
      sKeys.put(12, "settingsConfig");
      sKeys.put(13, "showAlert");
      sKeys.put(14, "showConsentDialog");
      sKeys.put(15, "trip");
      sKeys.put(16, "viewModel");
    }
  }
}
