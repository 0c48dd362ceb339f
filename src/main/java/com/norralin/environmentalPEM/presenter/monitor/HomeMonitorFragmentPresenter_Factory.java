/*
 * Builds HomeMonitorFragmentPresenter instances on demand: get() takes a DataManager from the held
 * provider and constructs a new presenter with it. create is a static method that does the same as
 * the constructor.
 */
package com.norralin.environmentalPEM.presenter.monitor;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMonitorFragmentPresenter_Factory implements Factory<HomeMonitorFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeMonitorFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeMonitorFragmentPresenter get() {
    // Provider.get runs on every call, so the provider decides whether presenters share a
    // DataManager.
    return new HomeMonitorFragmentPresenter(dataManagerProvider.get());
  }

  public static HomeMonitorFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new HomeMonitorFragmentPresenter_Factory(dataManagerProvider);
  }
}
