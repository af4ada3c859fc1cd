/*
 * Defines the Dagger component tree that Hilt builds for this app, with SingletonC at the root.
 * Each parent reaches its child through an empty @Module whose subcomponents attribute names that
 * child: ActivityRetainedC and ServiceC under SingletonC, ActivityC and ViewModelC under
 * ActivityRetainedC, ViewC and FragmentC under ActivityC, and ViewWithFragmentC under FragmentC.
 * The injector interfaces a component implements decide which activities, fragments or services it
 * can inject. View models are wired in two halves: KeyModule entries in ActivityRetainedC and
 * BindsModule entries in ViewModelC, for the same ten view models.
 */
package com.bridatro.offlinemap.radarapp;

import com.jalvibex.locationfinder.LocationFinderActivity_GeneratedInjector;
import com.jalvibex.locationfinder.di.LocationFinderModule;
import com.jalvibex.locationfinder.service.MessagingService_GeneratedInjector;
import com.jalvibex.locationfinder.ui.auth.ActivateFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.auth.FirstPrivacyPolicyFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.auth.PrivacyPolicyFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.auth.ProfileViewModel_HiltModules;
import com.jalvibex.locationfinder.ui.contacts.ContactsFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.contacts.ContactsViewModel_HiltModules;
import com.jalvibex.locationfinder.ui.followers.FollowersFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.followers.FollowersViewModel_HiltModules;
import com.jalvibex.locationfinder.ui.followers.FollowingFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.home.HomeFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.home.HomeViewModel_HiltModules;
import com.jalvibex.locationfinder.ui.main.AddNewContactFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.main.MainFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.map.MapFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.map.MapViewModel_HiltModules;
import com.jalvibex.locationfinder.ui.requests.RequestsFragment_GeneratedInjector;
import com.jalvibex.locationfinder.ui.requests.RequestsViewModel_HiltModules;
import com.jalvibex.locationfinder.ui.settings.ChangeUsernameFragment_GeneratedInjector;
import com.jalvibex.radar.RadarActivity_GeneratedInjector;
import com.jalvibex.radar.di.RadarModule;
import com.jalvibex.radar.ui.LocationAwareFragment_GeneratedInjector;
import com.jalvibex.radar.ui.brief.BriefFragment_GeneratedInjector;
import com.jalvibex.radar.ui.brief.BriefViewModel_HiltModules;
import com.jalvibex.radar.ui.headupdisplay.HeadUpDisplayFragment_GeneratedInjector;
import com.jalvibex.radar.ui.history.HistoryFragment_GeneratedInjector;
import com.jalvibex.radar.ui.history.HistoryViewModel_HiltModules;
import com.jalvibex.radar.ui.radardetector.RadarDetectorFragment_GeneratedInjector;
import com.jalvibex.radar.ui.trip.TripFragment_GeneratedInjector;
import com.jalvibex.radar.ui.trip.TripViewModel_HiltModules;
import com.bridatro.offlinemap.radarapp.di.AppModule;
import com.bridatro.offlinemap.radarapp.ui.MainViewModel_HiltModules;
import com.bridatro.offlinemap.radarapp.ui.view.MainActivity_GeneratedInjector;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor means the class is never instantiated and only groups the nested
   * types.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * The empty modules from here to ViewWithFragmentModule carry no bindings. Listing one in a
   * parent's modules is what lets that parent create the child named in subcomponents, so removing
   * such a module from a modules list cuts that child out of the tree.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceModule {
  }

  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedModule {
  }

  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityModule {
  }

  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ViewModelModule {
  }

  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewModule {
  }

  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentModule {
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentModule {
  }

  /**
   * Installs ViewModule and FragmentModule, so views and fragments of an activity get child
   * components that can see its bindings. Implementing the three activity injectors is what lets
   * MainActivity, RadarActivity and LocationFinderActivity be injected.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          ViewModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      RadarActivity_GeneratedInjector,
      LocationFinderActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returns the key set that the KeyModules in the parent ActivityRetainedC put under
    // HiltViewModelMap.KeySet. HiltViewModelFactory uses it to tell whether a requested view model
    // is one Hilt provides.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // The builder is bound through ViewModelModule in ActivityRetainedC, and a new ViewModelC is
    // built from it for each view model Hilt creates.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * Each BindsModule supplies the factory for one view model under the same key its KeyModule
   * registers in ActivityRetainedC. A view model listed in only one of the two lists is either not
   * recognized or has no factory.
   */
  @Subcomponent(
      modules = {
          BriefViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          FollowersViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RequestsViewModel_HiltModules.BindsModule.class,
          TripViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  /**
   * Each fragment type that takes injection needs its injector interface listed here.
   * ViewWithFragmentModule lets views inside a fragment get a ViewWithFragmentC that can see
   * fragment-level bindings.
   */
  @Subcomponent(modules = ViewWithFragmentModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      AddNewContactFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      RequestsFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      FirstPrivacyPolicyFragment_GeneratedInjector,
      ActivateFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      FollowersFragment_GeneratedInjector,
      FollowingFragment_GeneratedInjector,
      ChangeUsernameFragment_GeneratedInjector,
      BriefFragment_GeneratedInjector,
      HeadUpDisplayFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      RadarDetectorFragment_GeneratedInjector,
      TripFragment_GeneratedInjector,
      LocationAwareFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * ViewC installs no modules. It is reached from ActivityC through ViewModule, so views attached
   * to an activity see only activity and higher bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * ServiceC is reached from SingletonC through ServiceModule, so MessagingService sees
   * application-wide bindings but nothing from activities.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, MessagingService_GeneratedInjector, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          ActivityModule.class,
          ViewModelModule.class,
          BriefViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          FollowersViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RequestsViewModel_HiltModules.KeyModule.class,
          TripViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * The root component holds AppModule, LocationFinderModule and RadarModule.
   * ApplicationContextModule supplies the application Context. Implementing
   * MyApplication_GeneratedInjector makes this component the one that injects MyApplication.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocationFinderModule.class,
          ActivityRetainedModule.class,
          ServiceModule.class,
          RadarModule.class
      }
  )
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * ViewWithFragmentC installs no modules and is reached only from FragmentC through
   * ViewWithFragmentModule.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }
}
