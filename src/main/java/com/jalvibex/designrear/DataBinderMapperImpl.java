/*
 * Lets the data-binding runtime find this module's bindings. getDataBinder turns an R.layout id
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds
 * the matching Impl; getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString names a variable id. The layout table, the switch and InnerLayoutIdLookup
 * must list the same three layouts with matching tags, or one direction of the lookup fails for a
 * layout. collectDependencies adds the base adapters mapper so its lookups are searched as well.
 */
package com.jalvibex.designrear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.designrear.databinding.RearDialogConsentBindingImpl;
import com.jalvibex.designrear.databinding.RearDialogRateBindingImpl;
import com.jalvibex.designrear.databinding.RearRateStarWidgetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts and root-view tags to their binding classes. Each such
 * layout's root view carries the tag "layout/<name>_0". rear_dialog_market_question is a view
 * binding and is not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Any distinct positive values would do: they serve only as switch labels and table values,
   * never as resource ids.
   */
  private static final int LAYOUT_REARDIALOGCONSENT = 1;

  private static final int LAYOUT_REARDIALOGRATE = 2;

  private static final int LAYOUT_REARRATESTARWIDGET = 3;

  /**
   * Maps an R.layout id to a local constant from 1 to 3. SparseIntArray.get returns 0 for a
   * missing key, so the local constants start at 1 and 0 means the layout is not from this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designrear.R.layout.rear_dialog_consent, LAYOUT_REARDIALOGCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designrear.R.layout.rear_dialog_rate, LAYOUT_REARDIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvibex.designrear.R.layout.rear_rate_star_widget, LAYOUT_REARRATESTARWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside this module yields 0, so the branch is skipped and null is returned for
    // another mapper to try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding can only be chosen from the tag written on the root view, so a view without one
      // cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout id and tag must agree: a rear_dialog_rate id with a root tagged
      // layout/rear_dialog_consent_0 reaches the second case and throws IllegalArgumentException
      // instead of building the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_REARDIALOGCONSENT: {
          if ("layout/rear_dialog_consent_0".equals(tag)) {
            return new RearDialogConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rear_dialog_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_REARDIALOGRATE: {
          if ("layout/rear_dialog_rate_0".equals(tag)) {
            return new RearDialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rear_dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_REARRATESTARWIDGET: {
          if ("layout/rear_rate_star_widget_0".equals(tag)) {
            return new RearRateStarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rear_rate_star_widget is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module is bound from several root views, so this returns null whenever it
    // does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout id still runs the null-tag check, so the throw happens only for such a layout
    // with an untagged first view.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is looked at; the others are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, which is never a valid layout id.
    if (tag == null) {
      return 0;
    }
    // For example "layout/rear_dialog_rate_0" gives R.layout.rear_dialog_rate, while
    // "layout/rear_dialog_rate" without the suffix is no key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the base adapters mapper is listed, so no other module's mapper is reached through this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder: sKeys is built when convertBrIdToString first touches it, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * This module's own variable names, with the ids of this module's BR (the app's numbering).
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids missing here give null, for example convertBrIdToString(1) even though BR names 1 as
      // adapter.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.popup, "popup");
      sKeys.put(BR.rate, "rate");
    }
  }

  /**
   * Also a holder, built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/rear_dialog_consent_0", com.jalvibex.designrear.R.layout.rear_dialog_consent);
      sKeys.put("layout/rear_dialog_rate_0", com.jalvibex.designrear.R.layout.rear_dialog_rate);
      sKeys.put("layout/rear_rate_star_widget_0", com.jalvibex.designrear.R.layout.rear_rate_star_widget);
    }
  }
}
