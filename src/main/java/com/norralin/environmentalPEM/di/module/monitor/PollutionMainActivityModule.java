/*
 * Registers the activity subcomponent with any Dagger component that includes this module; it
 * binds nothing itself.
 */
package com.norralin.environmentalPEM.di.module.monitor;

import com.norralin.environmentalPEM.di.component.BaseActivityComponent;

import dagger.Module;

@Module(subcomponents = BaseActivityComponent.class)
public abstract class PollutionMainActivityModule {

}
