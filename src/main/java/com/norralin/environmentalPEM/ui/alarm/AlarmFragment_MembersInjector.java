/*
 * Injects the two dependencies AlarmFragment inherits from its base fragment: the Fragment
 * DispatchingAndroidInjector and the AlarmFragmentPresenter. Each is taken from its provider only
 * when injectMembers runs and is written through BaseFragment_MembersInjector's static helpers.
 * The providers are held from construction, so every injectMembers call asks them again.
 */
package com.norralin.environmentalPEM.ui.alarm;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.base.fragment.BaseFragment_MembersInjector;
import com.norralin.environmentalPEM.presenter.alarm.AlarmFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlarmFragment_MembersInjector implements MembersInjector<AlarmFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AlarmFragmentPresenter> mPresenterProvider;

  public AlarmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AlarmFragmentPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AlarmFragmentPresenter> mPresenterProvider) {
    return new AlarmFragment_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmFragment instance) {
    // Both fields belong to the base fragment, so the base class's static injectors write them
    // rather than direct assignments here.
    BaseFragment_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
