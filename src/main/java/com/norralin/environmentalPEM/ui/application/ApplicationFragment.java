/*
 * Application tab with no content: onCreateView returns a bare FrameLayout built in code, so no
 * layout resource is inflated.
 */
package com.norralin.environmentalPEM.ui.application;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norralin.environmentalPEM.base.fragment.BaseRootFragment;
import com.norralin.environmentalPEM.contract.application.ApplicationFragmentContract;
import com.norralin.environmentalPEM.presenter.application.ApplicationFragmentPresenter;

/**
 * 应用页：没有界面，onCreateView给出一个空视图
 */
public class ApplicationFragment extends BaseRootFragment<ApplicationFragmentPresenter> implements ApplicationFragmentContract.View {

    @Override
    protected int getLayoutId() {
        // No layout: onCreateView builds the view itself.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView is not called, so the base class's onCreateView is bypassed. The
        // FrameLayout takes the inflater's context and is not attached to the container.
        return new FrameLayout(inflater.getContext());
    }
}
