/*
 * Connects this module's five data-bound layouts to their binding classes and hands everything
 * else to the mappers of the modules it depends on. getDataBinder translates a layout resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 5. It then checks that the root
 * view's tag is the expected "layout/<name>_0" string before building the matching binding.
 * getLayoutId runs the other way, from tag string to resource id. convertBrIdToString turns a BR
 * id back into its property name. The lookup tables are filled in static initializers and never
 * change afterwards.
 */
package com.bridatro.offlinemap.radarapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridatro.offlinemap.radarapp.databinding.ActivitySubscriptionBindingImpl;
import com.bridatro.offlinemap.radarapp.databinding.DialogExitBindingImpl;
import com.bridatro.offlinemap.radarapp.databinding.FragmentOnboardingBindingImpl;
import com.bridatro.offlinemap.radarapp.databinding.ItemOfferBindingImpl;
import com.bridatro.offlinemap.radarapp.databinding.OnboardingCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 1;

  private static final int LAYOUT_DIALOGEXIT = 2;

  private static final int LAYOUT_FRAGMENTONBOARDING = 3;

  private static final int LAYOUT_ITEMOFFER = 4;

  private static final int LAYOUT_ONBOARDINGCOMMON = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_common, LAYOUT_ONBOARDINGCOMMON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below: the AndroidX base adapters
    // plus five library modules. Layouts and ids this class does not know can be resolved through
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvibex.countryinfo.DataBinderMapperImpl());
    result.add(new com.jalvibex.designrear.DataBinderMapperImpl());
    result.add(new com.jalvibex.easyad.DataBinderMapperImpl());
    result.add(new com.jalvibex.locationfinder.DataBinderMapperImpl());
    result.add(new com.jalvibex.radar.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in the static block maps to 0, which skips straight to the null return,
    // so another mapper can answer instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what proves the view was inflated from a data-binding layout, so a missing tag
      // fails immediately rather than producing a wrong binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          // Only this exact string is accepted. A view inflated from activity_subscription with
          // any other tag throws rather than returning null.
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGCOMMON: {
          if ("layout/onboarding_common_0".equals(tag)) {
            return new OnboardingCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_common is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of this module's five layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_offer_0" returns R.layout.item_offer, while an unregistered tag
    // gets null from the map and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the tag on views[0] is checked. Every path then reaches the final
    // return, so no binding is built from a view array here.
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any value outside 0 to 41
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The table sits in a nested holder class, so it is filled only when sKeys is first read, on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bestPrice");
      sKeys.put(3, "contact");
      sKeys.put(4, "country");
      sKeys.put(5, "displayName");
      sKeys.put(6, "enableDelete");
      sKeys.put(7, "enableMirror");
      sKeys.put(8, "fromSettings");
      sKeys.put(9, "handler");
      sKeys.put(10, "hasLocation");
      sKeys.put(11, "hideAppBar");
      sKeys.put(12, "hudViewModel");
      sKeys.put(13, "isSelected");
      sKeys.put(14, "loaded");
      sKeys.put(15, "locationViewModel");
      sKeys.put(16, "mCountry");
      sKeys.put(17, "mapType");
      sKeys.put(18, "myLocation");
      sKeys.put(19, "nearestRadar");
      sKeys.put(20, "offer");
      sKeys.put(21, "offers");
      sKeys.put(22, "onboarding");
      sKeys.put(23, "phoneNumber");
      sKeys.put(24, "popup");
      sKeys.put(25, "position");
      sKeys.put(26, "premiumViewModel");
      sKeys.put(27, "radar");
      sKeys.put(28, "radarPoiEntity");
      sKeys.put(29, "rate");
      sKeys.put(30, "request");
      sKeys.put(31, "requestViewModel");
      sKeys.put(32, "settingsConfig");
      sKeys.put(33, "showAlert");
      sKeys.put(34, "showConsentDialog");
      sKeys.put(35, "showingFloatingMenu");
      sKeys.put(36, "success");
      sKeys.put(37, "text");
      sKeys.put(38, "timeout");
      sKeys.put(39, "trip");
      sKeys.put(40, "viewModel");
      sKeys.put(41, "viewOnMap");
    }
  }

  /**
   * Filled on the first getLayoutId call with a non-null tag. The keys must equal the tag strings
   * that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/onboarding_common_0", R.layout.onboarding_common);
    }
  }
}
