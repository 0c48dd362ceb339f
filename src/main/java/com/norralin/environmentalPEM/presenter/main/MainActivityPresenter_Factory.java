/*
 * Builds MainActivityPresenter instances on demand: get() asks the held provider for a DataManager
 * and passes it to a new presenter.
 */
package com.norralin.environmentalPEM.presenter.main;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MainActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // A new presenter is made on every call; whether they share one DataManager depends on the
    // provider.
    return new MainActivityPresenter(dataManagerProvider.get());
  }

  public static MainActivityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MainActivityPresenter_Factory(dataManagerProvider);
  }
}
