/*
 * Has the same shape as the activity subcomponent but targets BaseDialogFragment.
 * AbstractAllDialogFragmentModule lists it as a subcomponent, and its builder creates an injector
 * for one dialog fragment.
 */
package com.norralin.environmentalPEM.di.component;

import com.norralin.environmentalPEM.base.fragment.dialog.BaseDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * @describe 自定义DialogFragment子类注入组件
 * **/
@Subcomponent(modules = AndroidInjectionModule.class)
public interface BaseDialogFragmentComponent extends AndroidInjector<BaseDialogFragment> {

    @Subcomponent.Builder
    abstract class BaseBuilder extends AndroidInjector.Builder<BaseDialogFragment> {
    }

}
