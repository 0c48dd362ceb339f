/*
 * Binds the injector factory for PollutionMainActivity into the map that dagger.android searches
 * by activity class. The entry is the builder of a subcomponent that installs
 * PollutionMainActivityModule. Injecting that activity therefore takes its dependencies from that
 * module.
 */
package com.norralin.environmentalPEM.di.module;

import android.app.Activity;

import com.norralin.environmentalPEM.di.module.monitor.PollutionMainActivityModule;
import com.norralin.environmentalPEM.ui.monitor.pollution.PollutionMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesPollutionMainActivityInjector.PollutionMainActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPollutionMainActivityInjector {
  /**
   * The private constructor blocks instantiation, since the module works only through its
   * annotations.
   */
  private AbstractAllActivityModule_ContributesPollutionMainActivityInjector() {}

  /**
   * The key PollutionMainActivity.class is what the injector lookup matches against the runtime
   * class of the activity being injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(PollutionMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PollutionMainActivitySubcomponent.Builder builder);

  @Subcomponent(modules = PollutionMainActivityModule.class)
  public interface PollutionMainActivitySubcomponent
      extends AndroidInjector<PollutionMainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PollutionMainActivity> {}
  }
}
