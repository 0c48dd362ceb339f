/*
 * Produces a new UserFragmentPresenter on every get, passing the DataManager fetched from the held
 * provider then; the static create only forwards to the constructor.
 */
package com.norralin.environmentalPEM.presenter.user;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFragmentPresenter_Factory implements Factory<UserFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UserFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserFragmentPresenter get() {
    return new UserFragmentPresenter(dataManagerProvider.get());
  }

  public static UserFragmentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UserFragmentPresenter_Factory(dataManagerProvider);
  }
}
