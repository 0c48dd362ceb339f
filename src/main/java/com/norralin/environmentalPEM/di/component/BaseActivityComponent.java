/*
 * Declares a Dagger subcomponent that injects BaseActivity instances. Its builder, inherited from
 * AndroidInjector.Builder, is seeded with the activity before the injector is built.
 */
package com.norralin.environmentalPEM.di.component;

import com.norralin.environmentalPEM.base.activity.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AndroidInjectionModule.class)
public interface BaseActivityComponent extends AndroidInjector<BaseActivity> {

    @Subcomponent.Builder
    abstract class BaseBuilder extends AndroidInjector.Builder<BaseActivity> {
    }

}
