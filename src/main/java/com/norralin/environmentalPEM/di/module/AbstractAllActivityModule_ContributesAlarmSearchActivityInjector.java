/*
 * Binds the injector factory for AlarmSearchActivity into the map that dagger.android searches by
 * activity class. The map entry is the builder of a subcomponent that installs
 * AlarmSearchActivityModule. Injecting that activity builds the subcomponent and fills its fields
 * from that module.
 */
package com.norralin.environmentalPEM.di.module;

import android.app.Activity;

import com.norralin.environmentalPEM.di.module.alarm.AlarmSearchActivityModule;
import com.norralin.environmentalPEM.ui.alarm.AlarmSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAlarmSearchActivityInjector.AlarmSearchActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAlarmSearchActivityInjector {
  /**
   * The private constructor blocks instantiation, since the module is used only through its
   * annotations.
   */
  private AbstractAllActivityModule_ContributesAlarmSearchActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AlarmSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AlarmSearchActivitySubcomponent.Builder builder);

  @Subcomponent(modules = AlarmSearchActivityModule.class)
  public interface AlarmSearchActivitySubcomponent extends AndroidInjector<AlarmSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlarmSearchActivity> {}
  }
}
