/*
 * Declares the subcomponent that injects UserFragment with UserFragmentModule, and puts its
 * builder into the fragment-injector map under UserFragment.class, where dagger.android finds it
 * when a UserFragment asks to be injected.
 */
package com.norralin.environmentalPEM.di.module.main;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.di.module.user.UserFragmentModule;
import com.norralin.environmentalPEM.di.scope.PerActivity;
import com.norralin.environmentalPEM.ui.user.UserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ContributesUserFragmentInject.UserFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributesUserFragmentInject {
  private MainActivityModule_ContributesUserFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(UserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserFragmentSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = UserFragmentModule.class)
  public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserFragment> {}
  }
}
