/*
 * Dagger members injector for BaseActivity, shared by all its subclasses through the type
 * parameter T. injectMembers takes one value from each provider and assigns the fragment injector
 * first, then the presenter. Both fields are package-visible or protected, so the static helpers
 * in this package can set them directly.
 */
package com.norralin.environmentalPEM.base.activity;

import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<T> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Each provider is asked once per injection, so whether the presenter is new or shared depends
    // on how its binding is scoped.
    injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMFragmentDispatchingAndroidInjector(
      BaseActivity<T> instance,
      DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
  }

  /**
   * This helper can be used without an instance of this injector, for example when another
   * injector sets the inherited field.
   */
  public static <T extends BasePresenter> void injectMPresenter(
      BaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
