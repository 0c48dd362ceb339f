/*
 * Supplies a PollutionMainActivity with its two injected members from Dagger providers: the
 * fragment dispatching injector and the presenter that the whole screen calls as mPresenter.
 * injectMembers calls get() on each provider and passes the value to
 * BaseActivity_MembersInjector's static setters.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.base.activity.BaseActivity_MembersInjector;
import com.norralin.environmentalPEM.presenter.monitor.pollution.PollutionMainActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PollutionMainActivity_MembersInjector implements MembersInjector<PollutionMainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<PollutionMainActivityPresenter> mPresenterProvider;

  public PollutionMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PollutionMainActivityPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor; it holds the two providers for later injectMembers calls.
   */
  public static MembersInjector<PollutionMainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<PollutionMainActivityPresenter> mPresenterProvider) {
    return new PollutionMainActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  /**
   * Sets the fragment injector first and the presenter second; nothing is read from the instance.
   */
  @Override
  public void injectMembers(PollutionMainActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
