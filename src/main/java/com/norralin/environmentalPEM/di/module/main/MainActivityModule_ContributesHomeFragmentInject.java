/*
 * Registers HomeFragment with dagger.android. The map binding keys the fragment class to its
 * subcomponent builder. When a HomeFragment is injected, that builder creates a
 * HomeFragmentSubcomponent, configured by HomeFragmentModule and scoped @PerActivity.
 */
package com.norralin.environmentalPEM.di.module.main;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.di.scope.PerActivity;
import com.norralin.environmentalPEM.ui.main.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributesHomeFragmentInject {
  /**
   * The constructor is private because the class is only read for its annotations and is never
   * instantiated.
   */
  private MainActivityModule_ContributesHomeFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = HomeFragmentModule.class)
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
