/*
 * Fills an ApplicationFragment's fragment dispatching injector and presenter from two providers
 * given at construction. Each field is written through the static helpers of the base fragment's
 * injector, because both fields are declared in BaseFragment. create is a static factory that does
 * the same as the constructor.
 */
package com.norralin.environmentalPEM.ui.application;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.base.fragment.BaseFragment_MembersInjector;
import com.norralin.environmentalPEM.presenter.application.ApplicationFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplicationFragment_MembersInjector implements MembersInjector<ApplicationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ApplicationFragmentPresenter> mPresenterProvider;

  public ApplicationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ApplicationFragmentPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplicationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ApplicationFragmentPresenter> mPresenterProvider) {
    return new ApplicationFragment_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplicationFragment instance) {
    // The providers are read on every injectMembers call, so a fragment injected twice may get a
    // fresh presenter unless the provider returns a shared one. The dispatching injector is
    // assigned first.
    BaseFragment_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
