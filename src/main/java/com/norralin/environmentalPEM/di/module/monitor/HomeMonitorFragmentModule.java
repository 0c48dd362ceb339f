/*
 * Registers the fragment subcomponent with any Dagger component that includes this module; it
 * binds nothing itself.
 */
package com.norralin.environmentalPEM.di.module.monitor;

import com.norralin.environmentalPEM.di.component.BaseFragmentComponent;

import dagger.Module;

@Module(subcomponents = BaseFragmentComponent.class)
public class HomeMonitorFragmentModule {

}
