/*
 * Registers MainActivity in Dagger's activity injector map. The @Binds @IntoMap method keys the
 * subcomponent builder by MainActivity.class, so AndroidInjection.inject on that activity finds
 * this builder, builds a MainActivitySubcomponent with MainActivityModule, and injects the
 * activity. The private constructor keeps this abstract module from being instantiated.
 */
package com.norralin.environmentalPEM.di.module;

import android.app.Activity;

import com.norralin.environmentalPEM.di.module.main.MainActivityModule;
import com.norralin.environmentalPEM.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMainActivityInjector {
  private AbstractAllActivityModule_ContributesMainActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
