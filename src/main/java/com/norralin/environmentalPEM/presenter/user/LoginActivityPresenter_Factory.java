/*
 * Dagger Factory for LoginActivityPresenter: get constructs a new presenter each time from the
 * DataManager the provider returns at that moment, and create wraps the constructor.
 */
package com.norralin.environmentalPEM.presenter.user;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    return new LoginActivityPresenter(dataManagerProvider.get());
  }

  public static LoginActivityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LoginActivityPresenter_Factory(dataManagerProvider);
  }
}
