/*
 * Fills the injectable members of a HomeMonitorFragment from two Dagger providers. create, or the
 * constructor, stores the providers. Each injectMembers call asks each provider for a value and
 * passes it to BaseFragment_MembersInjector's static setters. So the fields being set belong to
 * the fragment's base class.
 */
package com.norralin.environmentalPEM.ui.monitor.homeMonitor;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.base.fragment.BaseFragment_MembersInjector;
import com.norralin.environmentalPEM.presenter.monitor.HomeMonitorFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeMonitorFragment_MembersInjector
    implements MembersInjector<HomeMonitorFragment> {
  /**
   * Supplies the dispatching injector that the base fragment receives for injecting child
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the presenter. The provider's scope decides whether a new presenter or a shared one
   * is handed out on each injection.
   */
  private final Provider<HomeMonitorFragmentPresenter> mPresenterProvider;

  public HomeMonitorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<HomeMonitorFragmentPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers do not depend on the constructor
   * directly.
   */
  public static MembersInjector<HomeMonitorFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<HomeMonitorFragmentPresenter> mPresenterProvider) {
    return new HomeMonitorFragment_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  /**
   * Sets the android injector first and then the presenter, each through the base class's setter.
   * Nothing here checks instance for null, so passing null fails inside the setters.
   */
  @Override
  public void injectMembers(HomeMonitorFragment instance) {
    BaseFragment_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
