/*
 * Base activity that injects LocationFinderActivity's fields once the activity's context becomes
 * available. Both constructors register a listener that calls inject(). inject() obtains the
 * activity component from a lazily created ActivityComponentManager and casts it to
 * LocationFinderActivity_GeneratedInjector. The class also wraps the superclass's default
 * ViewModel factory through DefaultViewModelFactories.
 */
package com.jalvibex.locationfinder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationFinderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the double-checked creation in componentManager() publishes a fully
   * built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag makes inject() a no-op after the first call, so the fields are never assigned twice.
   */
  private boolean injected = false;

  Hilt_LocationFinderActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_LocationFinderActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * The listener is added from both constructors, so every instance is injected whichever
   * constructor created it.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * This method is called at most once per instance, inside the lock in componentManager(), and it
   * is protected so a subclass can supply a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast assumes this object is a LocationFinderActivity. The flag is set before injecting, so
   * a repeated callback does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationFinderActivity_GeneratedInjector) generatedComponent()).injectLocationFinderActivity(
          (LocationFinderActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Double-checked locking means the first read skips the lock once the manager exists, and the
   * second read inside the lock stops two threads from each creating one.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
