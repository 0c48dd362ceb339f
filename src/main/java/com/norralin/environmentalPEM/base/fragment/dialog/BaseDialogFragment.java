/*
 * Dialog base holding an injected presenter of type T; unlike BaseFragment, it neither injects
 * itself nor attaches the presenter.
 */
package com.norralin.environmentalPEM.base.fragment.dialog;

import android.support.v4.app.DialogFragment;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * DialogFragment基类，mPresenter由BaseDialogFragment_MembersInjector注入
 */
public abstract class BaseDialogFragment<T extends BasePresenter> extends DialogFragment {

    @Inject
    protected T mPresenter;
}
