/*
 * Fills the search activity's two injected fields, the fragment dispatching injector and its
 * presenter, from providers given at construction. create and the constructor are interchangeable.
 * injectMembers passes each field write to the static helpers of the base activity's injector,
 * because both fields are inherited from BaseActivity.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.base.activity.BaseActivity_MembersInjector;
import com.norralin.environmentalPEM.presenter.alarm.AlarmSearchActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlarmSearchActivity_MembersInjector implements MembersInjector<AlarmSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AlarmSearchActivityPresenter> mPresenterProvider;

  public AlarmSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AlarmSearchActivityPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AlarmSearchActivityPresenter> mPresenterProvider) {
    return new AlarmSearchActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmSearchActivity instance) {
    // Each call asks the providers anew, so whether repeated injections share a presenter depends
    // on the provider. The dispatching injector is assigned before the presenter.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
