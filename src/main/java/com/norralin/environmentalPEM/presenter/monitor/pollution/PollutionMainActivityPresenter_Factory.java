/*
 * Builds a PollutionMainActivityPresenter on each get call, taking a DataManager from the held
 * provider at that moment, so every get returns a new presenter; create is a static shortcut for
 * the constructor.
 */
package com.norralin.environmentalPEM.presenter.monitor.pollution;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollutionMainActivityPresenter_Factory implements Factory<PollutionMainActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PollutionMainActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PollutionMainActivityPresenter get() {
    return new PollutionMainActivityPresenter(dataManagerProvider.get());
  }

  public static PollutionMainActivityPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PollutionMainActivityPresenter_Factory(dataManagerProvider);
  }
}
