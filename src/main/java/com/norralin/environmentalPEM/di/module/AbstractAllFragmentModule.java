/*
 * An empty module whose only role is to declare BaseFragmentComponent as a subcomponent.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.di.component.BaseFragmentComponent;

@dagger.Module(subcomponents = BaseFragmentComponent.class)
public abstract class AbstractAllFragmentModule {
}
