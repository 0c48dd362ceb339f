/*
 * Fills a BaseDialogFragment's mPresenter field: the Provider is kept from construction, and each
 * injectMembers call takes a value from it and writes it in through the static injectMPresenter.
 */
package com.norralin.environmentalPEM.base.fragment.dialog;

import com.norralin.environmentalPEM.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseDialogFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseDialogFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseDialogFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseDialogFragment_MembersInjector<T>(mPresenterProvider);}

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    // get() runs once per injection, so the Provider's scope decides whether fragments share one
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BaseDialogFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
