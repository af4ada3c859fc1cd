/*
 * View binding for the lf_item_settings row, with no data-binding variables or rebind cycle. bind
 * looks up the image view and the title text by id under the root LinearLayout, and that root also
 * serves as the item field. inflate builds the view tree and passes it to bind. If a required view
 * is missing, bind throws an exception that names the missing resource.
 */
package com.jalvibex.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.locationfinder.R;

public final class LfItemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Refers to the same object as rootView, because the layout's root is itself the item.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView title;

  private LfItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView4,
      @NonNull LinearLayout item, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, then adds the
    // view itself only when asked.
    View root = inflater.inflate(R.layout.lf_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one error path, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      LinearLayout item = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LfItemSettingsBinding((LinearLayout) rootView, imageView4, item, title);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
