/*
 * Registers the five fragments shown in the main activity with dagger.android, besides declaring
 * BaseActivityComponent as a subcomponent. Each abstract method yields a fragment subcomponent,
 * built with the listed module, that can inject that fragment type; the
 * MainActivityModule_Contributes classes show that shape, binding each subcomponent's builder into
 * a map keyed by the fragment class.
 */
package com.norralin.environmentalPEM.di.module.main;

import com.norralin.environmentalPEM.di.component.BaseActivityComponent;
import com.norralin.environmentalPEM.di.module.alarm.AlarmFragmentModule;
import com.norralin.environmentalPEM.di.module.application.ApplicationFragmentModule;
import com.norralin.environmentalPEM.di.module.monitor.HomeMonitorFragmentModule;
import com.norralin.environmentalPEM.di.module.user.UserFragmentModule;
import com.norralin.environmentalPEM.di.scope.PerActivity;
import com.norralin.environmentalPEM.ui.alarm.AlarmFragment;
import com.norralin.environmentalPEM.ui.application.ApplicationFragment;
import com.norralin.environmentalPEM.ui.main.home.HomeFragment;
import com.norralin.environmentalPEM.ui.monitor.homeMonitor.HomeMonitorFragment;
import com.norralin.environmentalPEM.ui.user.UserFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = BaseActivityComponent.class)
public abstract class MainActivityModule {

    @PerActivity
    @ContributesAndroidInjector(modules = HomeMonitorFragmentModule.class)
    abstract HomeMonitorFragment contributesHomeMonitorFragmentInject();

    @PerActivity
    @ContributesAndroidInjector(modules = AlarmFragmentModule.class)
    abstract AlarmFragment contributesAlarmFragmentInject();

    @PerActivity
    @ContributesAndroidInjector(modules = HomeFragmentModule.class)
    abstract HomeFragment contributesHomeFragmentInject();

    @PerActivity
    @ContributesAndroidInjector(modules = UserFragmentModule.class)
    abstract UserFragment contributesUserFragmentInject();

    @PerActivity
    @ContributesAndroidInjector(modules = ApplicationFragmentModule.class)
    abstract ApplicationFragment contributesApplicationFragmentInject();
}
