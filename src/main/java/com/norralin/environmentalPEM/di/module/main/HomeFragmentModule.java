/*
 * Empty module whose only effect is declaring BaseFragmentComponent as a subcomponent.
 */
package com.norralin.environmentalPEM.di.module.main;

import com.norralin.environmentalPEM.di.component.BaseFragmentComponent;

import dagger.Module;

@Module(subcomponents = BaseFragmentComponent.class)
public class HomeFragmentModule {
}
