/*
 * Declares the subcomponent that injects ApplicationFragment with ApplicationFragmentModule, and
 * puts its builder into the fragment-injector map under ApplicationFragment.class, so
 * dagger.android can find the right injector when an ApplicationFragment is injected.
 */
package com.norralin.environmentalPEM.di.module.main;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.di.module.application.ApplicationFragmentModule;
import com.norralin.environmentalPEM.di.scope.PerActivity;
import com.norralin.environmentalPEM.ui.application.ApplicationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      MainActivityModule_ContributesApplicationFragmentInject.ApplicationFragmentSubcomponent
          .class
)
public abstract class MainActivityModule_ContributesApplicationFragmentInject {
  private MainActivityModule_ContributesApplicationFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(ApplicationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ApplicationFragmentSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = ApplicationFragmentModule.class)
  public interface ApplicationFragmentSubcomponent extends AndroidInjector<ApplicationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ApplicationFragment> {}
  }
}
