/*
 * An empty module whose only role is to declare BaseDialogFragmentComponent as a subcomponent.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.di.component.BaseDialogFragmentComponent;

@dagger.Module(subcomponents = BaseDialogFragmentComponent.class)
public abstract class AbstractAllDialogFragmentModule {
}
