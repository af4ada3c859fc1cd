/*
 * Wraps the map_view layout, whose root is the MapView itself, so the root and the mapView field
 * are the same object. inflate always inflates without attaching, then adds the root to the parent
 * itself when asked.
 */
package com.bridatro.offlinemap.radarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatro.offlinemap.radarapp.R;

import org.osmdroid.views.MapView;

/**
 * View binding for map_view: the layout is the osmdroid MapView alone, with the id mapView.
 */
public final class MapViewBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  @NonNull
  public final MapView mapView;

  private MapViewBinding(@NonNull MapView rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the MapView itself rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a MapView.
    MapView mapView = (MapView) rootView;
    return new MapViewBinding(mapView, mapView);
  }
}
