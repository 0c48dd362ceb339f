/*
 * Registers LoginActivity in Dagger's activity injector map. The @Binds @IntoMap method keys the
 * subcomponent builder by LoginActivity.class, so AndroidInjection.inject on that activity finds
 * this builder, builds a LoginActivitySubcomponent with LoginActivityModule, and injects the
 * activity. The private constructor keeps this abstract module from being instantiated.
 */
package com.norralin.environmentalPEM.di.module;

import android.app.Activity;

import com.norralin.environmentalPEM.di.module.user.LoginActivityModule;
import com.norralin.environmentalPEM.ui.user.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLoginActivityInjector {
  private AbstractAllActivityModule_ContributesLoginActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LoginActivityModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
