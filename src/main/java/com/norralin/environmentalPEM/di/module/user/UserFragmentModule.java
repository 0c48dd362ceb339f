/*
 * Lets a Dagger component that includes this module create the fragment subcomponent; it provides
 * no bindings.
 */
package com.norralin.environmentalPEM.di.module.user;

import com.norralin.environmentalPEM.di.component.BaseFragmentComponent;

import dagger.Module;

@Module(subcomponents = BaseFragmentComponent.class)
public class UserFragmentModule {

}
