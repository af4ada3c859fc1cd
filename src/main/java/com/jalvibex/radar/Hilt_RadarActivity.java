/*
 * Base activity that wires RadarActivity into Hilt. Both constructors register a listener, so
 * injection runs once a Context becomes available. inject reaches the activity component through a
 * lazily created ActivityComponentManager and calls the RadarActivity_GeneratedInjector entry
 * point at most once per instance.
 */
package com.jalvibex.radar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RadarActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject from running twice, whether the context callback fires again or a subclass calls
   * inject directly.
   */
  private boolean injected = false;

  Hilt_RadarActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_RadarActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback rather than running in the constructor, because the
    // component manager needs the activity's context to build the component.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this activity can use Hilt's activity
    // factory, which is given the original default factory as well.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so it is already true if injection re-enters
      // inject.
      injected = true;
      ((RadarActivity_GeneratedInjector) generatedComponent()).injectRadarActivity(UnsafeCasts.<RadarActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Uses double-checked locking. The volatile field lets the unlocked read see a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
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
