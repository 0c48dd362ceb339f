/*
 * Registers injectors per activity. Each @ContributesAndroidInjector method makes Dagger build a
 * subcomponent for that activity that installs the named module. AppComponent includes this
 * module, so these injectors become part of the application graph. The module also declares
 * BaseActivityComponent as a subcomponent.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.di.component.BaseActivityComponent;
import com.norralin.environmentalPEM.di.module.alarm.AlarmSearchActivityModule;
import com.norralin.environmentalPEM.di.module.main.MainActivityModule;
import com.norralin.environmentalPEM.di.module.monitor.PollutionMainActivityModule;
import com.norralin.environmentalPEM.di.module.user.LoginActivityModule;
import com.norralin.environmentalPEM.ui.alarm.AlarmSearchActivity;
import com.norralin.environmentalPEM.ui.main.MainActivity;
import com.norralin.environmentalPEM.ui.monitor.pollution.PollutionMainActivity;
import com.norralin.environmentalPEM.ui.user.LoginActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module(subcomponents = BaseActivityComponent.class)
public abstract class AbstractAllActivityModule {

    /**
     * An activity without an entry here has no injector factory, and dagger.android's inject call
     * for it fails. A new activity therefore needs its own method with its module.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity contributesMainActivityInjector();

    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract LoginActivity contributesLoginActivityInjector();

    @ContributesAndroidInjector(modules = AlarmSearchActivityModule.class)
    abstract AlarmSearchActivity contributesAlarmSearchActivityInjector();

    /**
     * PollutionMainActivity gets its bindings from PollutionMainActivityModule through the
     * subcomponent this method declares.
     */
    @ContributesAndroidInjector(modules = PollutionMainActivityModule.class)
    abstract PollutionMainActivity contributesPollutionMainActivityInjector();
}
