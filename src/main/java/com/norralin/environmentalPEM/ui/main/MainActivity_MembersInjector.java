/*
 * Injects MainActivity with the fragment dispatching injector and a MainActivityPresenter, both
 * taken from providers held since construction. The field writes go through
 * BaseActivity_MembersInjector, where these inherited fields are set, so this class only chooses
 * the presenter type. create just wraps the constructor.
 */
package com.norralin.environmentalPEM.ui.main;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.base.activity.BaseActivity_MembersInjector;
import com.norralin.environmentalPEM.presenter.main.MainActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MainActivityPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MainActivityPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MainActivityPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider's get runs once per injectMembers call, dispatching injector first and
    // presenter second. Whether repeated calls share a presenter is up to the provider.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
