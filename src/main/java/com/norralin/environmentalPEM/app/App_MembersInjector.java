/*
 * Dagger members injector for App. It holds a provider for the activity injector, and
 * injectMembers asks that provider for a value and writes it into the package-visible field
 * App.mAndroidInjector through the static helper, which can also be called on its own.
 */
package com.norralin.environmentalPEM.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider) {
    return new App_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  public static void injectMAndroidInjector(
      App instance, DispatchingAndroidInjector<Activity> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }
}
