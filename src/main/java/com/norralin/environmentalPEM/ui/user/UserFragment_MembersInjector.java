/*
 * Supplies a UserFragment with its fragment injector and presenter by calling get on each Provider
 * and writing the results through BaseFragment_MembersInjector, so the fields are stored in the
 * base fragment class.
 */
package com.norralin.environmentalPEM.ui.user;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.base.fragment.BaseFragment_MembersInjector;
import com.norralin.environmentalPEM.presenter.user.UserFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<UserFragmentPresenter> mPresenterProvider;

  public UserFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<UserFragmentPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static form of the constructor, taking the same two providers.
   */
  public static MembersInjector<UserFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<UserFragmentPresenter> mPresenterProvider) {
    return new UserFragment_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  /**
   * Provider.get is called on every injection, so repeated injection may yield a new presenter,
   * depending on the provider's scope; the injector is written before the presenter.
   */
  @Override
  public void injectMembers(UserFragment instance) {
    BaseFragment_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
