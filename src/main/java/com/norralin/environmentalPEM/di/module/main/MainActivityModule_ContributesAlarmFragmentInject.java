/*
 * Declares the subcomponent that injects AlarmFragment with AlarmFragmentModule, and puts its
 * builder into the fragment-injector map under AlarmFragment.class, where dagger.android finds it
 * when an AlarmFragment asks to be injected.
 */
package com.norralin.environmentalPEM.di.module.main;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.di.module.alarm.AlarmFragmentModule;
import com.norralin.environmentalPEM.di.scope.PerActivity;
import com.norralin.environmentalPEM.ui.alarm.AlarmFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityModule_ContributesAlarmFragmentInject.AlarmFragmentSubcomponent
      .class
)
public abstract class MainActivityModule_ContributesAlarmFragmentInject {
  private MainActivityModule_ContributesAlarmFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(AlarmFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AlarmFragmentSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = AlarmFragmentModule.class)
  public interface AlarmFragmentSubcomponent extends AndroidInjector<AlarmFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlarmFragment> {}
  }
}
