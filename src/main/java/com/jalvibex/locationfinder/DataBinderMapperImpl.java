/*
 * Resolves the app's 22 data-binding layouts to their concrete ViewDataBinding classes, and
 * translates between layout resource ids, root-view tag strings and binding-variable names. A
 * static SparseIntArray maps each R.layout id to a local number from 1 to 22. getDataBinder
 * switches on that number, checks the root view's tag and constructs the matching binding.
 * getLayoutId goes the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. collectDependencies hands the base-adapters
 * library mapper to the caller as this mapper's one dependency.
 */
package com.jalvibex.locationfinder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvibex.locationfinder.databinding.LfActivityMainBindingImpl;
import com.jalvibex.locationfinder.databinding.LfAppBarBindingImpl;
import com.jalvibex.locationfinder.databinding.LfDialogDeleteContactBindingImpl;
import com.jalvibex.locationfinder.databinding.LfDialogResultBindingImpl;
import com.jalvibex.locationfinder.databinding.LfDialogSendInvitationBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentActivateBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentAddNewContactBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentChangeUsernameBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentContactsBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentFirstPrivacyPolicyBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentFollowBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentFollowersBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentFollowingBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentHomeBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentMainBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentMapBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentPrivacyPolicyBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentRegisterBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentRequestsBindingImpl;
import com.jalvibex.locationfinder.databinding.LfFragmentSettingsBindingImpl;
import com.jalvibex.locationfinder.databinding.LfItemContactBindingImpl;
import com.jalvibex.locationfinder.databinding.LfItemRequestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout means keeping four places in step: its local constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case with the tag string, and its
 * InnerLayoutIdLookup entry. If one is missed, that layout either returns null from getDataBinder
 * or cannot be found by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of these layouts", so no constant may ever be 0 or
   * negative.
   */
  private static final int LAYOUT_LFACTIVITYMAIN = 1;

  private static final int LAYOUT_LFAPPBAR = 2;

  private static final int LAYOUT_LFDIALOGDELETECONTACT = 3;

  private static final int LAYOUT_LFDIALOGRESULT = 4;

  private static final int LAYOUT_LFDIALOGSENDINVITATION = 5;

  private static final int LAYOUT_LFFRAGMENTACTIVATE = 6;

  private static final int LAYOUT_LFFRAGMENTADDNEWCONTACT = 7;

  private static final int LAYOUT_LFFRAGMENTCHANGEUSERNAME = 8;

  private static final int LAYOUT_LFFRAGMENTCONTACTS = 9;

  private static final int LAYOUT_LFFRAGMENTFIRSTPRIVACYPOLICY = 10;

  private static final int LAYOUT_LFFRAGMENTFOLLOW = 11;

  private static final int LAYOUT_LFFRAGMENTFOLLOWERS = 12;

  private static final int LAYOUT_LFFRAGMENTFOLLOWING = 13;

  private static final int LAYOUT_LFFRAGMENTHOME = 14;

  private static final int LAYOUT_LFFRAGMENTMAIN = 15;

  private static final int LAYOUT_LFFRAGMENTMAP = 16;

  private static final int LAYOUT_LFFRAGMENTPRIVACYPOLICY = 17;

  private static final int LAYOUT_LFFRAGMENTREGISTER = 18;

  private static final int LAYOUT_LFFRAGMENTREQUESTS = 19;

  private static final int LAYOUT_LFFRAGMENTSETTINGS = 20;

  private static final int LAYOUT_LFITEMCONTACT = 21;

  private static final int LAYOUT_LFITEMREQUEST = 22;

  /**
   * The initial capacity of 22 matches the number of entries put below. The array is filled once
   * in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are resource ids and values are local numbers. For example, R.layout.lf_fragment_map
    // maps to 16, which later selects case LAYOUT_LFFRAGMENTMAP.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_activity_main, LAYOUT_LFACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_app_bar, LAYOUT_LFAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_dialog_delete_contact, LAYOUT_LFDIALOGDELETECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_dialog_result, LAYOUT_LFDIALOGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_dialog_send_invitation, LAYOUT_LFDIALOGSENDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_activate, LAYOUT_LFFRAGMENTACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_add_new_contact, LAYOUT_LFFRAGMENTADDNEWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_change_username, LAYOUT_LFFRAGMENTCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_contacts, LAYOUT_LFFRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_first_privacy_policy, LAYOUT_LFFRAGMENTFIRSTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_follow, LAYOUT_LFFRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_followers, LAYOUT_LFFRAGMENTFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_following, LAYOUT_LFFRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_home, LAYOUT_LFFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_main, LAYOUT_LFFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_map, LAYOUT_LFFRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_privacy_policy, LAYOUT_LFFRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_register, LAYOUT_LFFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_requests, LAYOUT_LFFRAGMENTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_fragment_settings, LAYOUT_LFFRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_item_contact, LAYOUT_LFITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lf_item_request, LAYOUT_LFITEMREQUEST);
  }

  /**
   * The list holds exactly one mapper, the base-adapters library's DataBinderMapperImpl, which is
   * why the capacity is 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Only ids 0 to 17 are filled, so 16
    // gives "viewModel" and 18 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The lookup takes two steps. The resource id is first reduced to a local number, and then the
   * view's tag must equal that layout's expected string before a binding is built. A known layout
   * with a wrong tag throws, while an unknown layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId that belongs to none of the 22 layouts yields 0 here, skips the whole block and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout on an untagged view fails with
      // RuntimeException instead of a tag-mismatch message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<name>_0" and compares it with equals. Any
      // other value, such as "layout/lf_fragment_map_1", throws IllegalArgumentException rather
      // than falling through to null.
      switch(localizedLayoutId) {
        // The tag string here must match the key for the same layout in InnerLayoutIdLookup, so
        // that getLayoutId and getDataBinder agree on which tag belongs to which layout.
        case  LAYOUT_LFACTIVITYMAIN: {
          if ("layout/lf_activity_main_0".equals(tag)) {
            return new LfActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LFAPPBAR: {
          if ("layout/lf_app_bar_0".equals(tag)) {
            return new LfAppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LFDIALOGDELETECONTACT: {
          if ("layout/lf_dialog_delete_contact_0".equals(tag)) {
            return new LfDialogDeleteContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_dialog_delete_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LFDIALOGRESULT: {
          if ("layout/lf_dialog_result_0".equals(tag)) {
            return new LfDialogResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_dialog_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LFDIALOGSENDINVITATION: {
          if ("layout/lf_dialog_send_invitation_0".equals(tag)) {
            return new LfDialogSendInvitationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_dialog_send_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTACTIVATE: {
          if ("layout/lf_fragment_activate_0".equals(tag)) {
            return new LfFragmentActivateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTADDNEWCONTACT: {
          if ("layout/lf_fragment_add_new_contact_0".equals(tag)) {
            return new LfFragmentAddNewContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_add_new_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTCHANGEUSERNAME: {
          if ("layout/lf_fragment_change_username_0".equals(tag)) {
            return new LfFragmentChangeUsernameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_change_username is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTCONTACTS: {
          if ("layout/lf_fragment_contacts_0".equals(tag)) {
            return new LfFragmentContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTFIRSTPRIVACYPOLICY: {
          if ("layout/lf_fragment_first_privacy_policy_0".equals(tag)) {
            return new LfFragmentFirstPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_first_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTFOLLOW: {
          if ("layout/lf_fragment_follow_0".equals(tag)) {
            return new LfFragmentFollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTFOLLOWERS: {
          if ("layout/lf_fragment_followers_0".equals(tag)) {
            return new LfFragmentFollowersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_followers is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTFOLLOWING: {
          if ("layout/lf_fragment_following_0".equals(tag)) {
            return new LfFragmentFollowingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_following is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTHOME: {
          if ("layout/lf_fragment_home_0".equals(tag)) {
            return new LfFragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTMAIN: {
          if ("layout/lf_fragment_main_0".equals(tag)) {
            return new LfFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTMAP: {
          if ("layout/lf_fragment_map_0".equals(tag)) {
            return new LfFragmentMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTPRIVACYPOLICY: {
          if ("layout/lf_fragment_privacy_policy_0".equals(tag)) {
            return new LfFragmentPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTREGISTER: {
          if ("layout/lf_fragment_register_0".equals(tag)) {
            return new LfFragmentRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTREQUESTS: {
          if ("layout/lf_fragment_requests_0".equals(tag)) {
            return new LfFragmentRequestsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_LFFRAGMENTSETTINGS: {
          if ("layout/lf_fragment_settings_0".equals(tag)) {
            return new LfFragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LFITEMCONTACT: {
          if ("layout/lf_item_contact_0".equals(tag)) {
            return new LfItemContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LFITEMREQUEST: {
          if ("layout/lf_item_request_0".equals(tag)) {
            return new LfItemRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lf_item_request is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the resource id is not one of the mapped layouts. Every
    // mapped id returns a binding or throws inside the switch.
    return null;
  }

  /**
   * A null tag and an unknown tag both return 0. A known tag returns the resource id, for example
   * "layout/lf_item_request_0" gives R.layout.lf_item_request.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Every path here returns null or throws. A null or empty array returns null at once. For a
   * mapped layout only views[0] is inspected, and only for a missing tag, and none of the bindings
   * is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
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

  /**
   * The table sits in its own nested class, so Java builds it only the first time
   * convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 matches the ids 0 to 17 filled below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is named "_all". The remaining ids run in alphabetical order of their names, from
      // "adapter" at 1 to "viewOnMap" at 17.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "contact");
      sKeys.put(3, "displayName");
      sKeys.put(4, "enableDelete");
      sKeys.put(5, "fromSettings");
      sKeys.put(6, "handler");
      sKeys.put(7, "hasLocation");
      sKeys.put(8, "hideAppBar");
      sKeys.put(9, "phoneNumber");
      sKeys.put(10, "request");
      sKeys.put(11, "requestViewModel");
      sKeys.put(12, "showingFloatingMenu");
      sKeys.put(13, "success");
      sKeys.put(14, "text");
      sKeys.put(15, "timeout");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "viewOnMap");
    }
  }

  /**
   * This is the reverse direction of the tag check in getDataBinder. Each key is the exact string
   * a case compares against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP
   * reduces back to a local number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 22 matches the 22 tag keys put below, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/lf_activity_main_0", R.layout.lf_activity_main);
      sKeys.put("layout/lf_app_bar_0", R.layout.lf_app_bar);
      sKeys.put("layout/lf_dialog_delete_contact_0", R.layout.lf_dialog_delete_contact);
      sKeys.put("layout/lf_dialog_result_0", R.layout.lf_dialog_result);
      sKeys.put("layout/lf_dialog_send_invitation_0", R.layout.lf_dialog_send_invitation);
      sKeys.put("layout/lf_fragment_activate_0", R.layout.lf_fragment_activate);
      sKeys.put("layout/lf_fragment_add_new_contact_0", R.layout.lf_fragment_add_new_contact);
      sKeys.put("layout/lf_fragment_change_username_0", R.layout.lf_fragment_change_username);
      sKeys.put("layout/lf_fragment_contacts_0", R.layout.lf_fragment_contacts);
      sKeys.put("layout/lf_fragment_first_privacy_policy_0", R.layout.lf_fragment_first_privacy_policy);
      sKeys.put("layout/lf_fragment_follow_0", R.layout.lf_fragment_follow);
      sKeys.put("layout/lf_fragment_followers_0", R.layout.lf_fragment_followers);
      sKeys.put("layout/lf_fragment_following_0", R.layout.lf_fragment_following);
      sKeys.put("layout/lf_fragment_home_0", R.layout.lf_fragment_home);
      sKeys.put("layout/lf_fragment_main_0", R.layout.lf_fragment_main);
      sKeys.put("layout/lf_fragment_map_0", R.layout.lf_fragment_map);
      sKeys.put("layout/lf_fragment_privacy_policy_0", R.layout.lf_fragment_privacy_policy);
      sKeys.put("layout/lf_fragment_register_0", R.layout.lf_fragment_register);
      sKeys.put("layout/lf_fragment_requests_0", R.layout.lf_fragment_requests);
      sKeys.put("layout/lf_fragment_settings_0", R.layout.lf_fragment_settings);
      sKeys.put("layout/lf_item_contact_0", R.layout.lf_item_contact);
      sKeys.put("layout/lf_item_request_0", R.layout.lf_item_request);
    }
  }
}
