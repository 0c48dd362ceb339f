/*
 * Declares the subcomponent that injects HomeMonitorFragment with HomeMonitorFragmentModule, and
 * puts its builder into the fragment-injector map under HomeMonitorFragment.class, so
 * dagger.android can find the right injector when a HomeMonitorFragment is injected.
 */
package com.norralin.environmentalPEM.di.module.main;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.di.module.monitor.HomeMonitorFragmentModule;
import com.norralin.environmentalPEM.di.scope.PerActivity;
import com.norralin.environmentalPEM.ui.monitor.homeMonitor.HomeMonitorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      MainActivityModule_ContributesHomeMonitorFragmentInject.HomeMonitorFragmentSubcomponent
          .class
)
public abstract class MainActivityModule_ContributesHomeMonitorFragmentInject {
  private MainActivityModule_ContributesHomeMonitorFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeMonitorFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeMonitorFragmentSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = HomeMonitorFragmentModule.class)
  public interface HomeMonitorFragmentSubcomponent extends AndroidInjector<HomeMonitorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeMonitorFragment> {}
  }
}
