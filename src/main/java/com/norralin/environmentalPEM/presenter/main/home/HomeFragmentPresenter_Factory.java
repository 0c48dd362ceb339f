/*
 * Builds HomeFragmentPresenter instances on demand: each get() takes a DataManager from the held
 * provider and passes it to a new presenter, and create is a static shortcut for the constructor.
 */
package com.norralin.environmentalPEM.presenter.main.home;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // Nothing is cached, so each call yields a distinct presenter.
    return new HomeFragmentPresenter(dataManagerProvider.get());
  }

  public static HomeFragmentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomeFragmentPresenter_Factory(dataManagerProvider);
  }
}
