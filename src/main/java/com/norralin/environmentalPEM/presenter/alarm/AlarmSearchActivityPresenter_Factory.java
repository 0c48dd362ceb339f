/*
 * Creates AlarmSearchActivityPresenter objects through the Factory interface from a held Provider
 * of DataManager; create wraps the constructor for static use.
 */
package com.norralin.environmentalPEM.presenter.alarm;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSearchActivityPresenter_Factory implements Factory<AlarmSearchActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AlarmSearchActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AlarmSearchActivityPresenter get() {
    // Each get asks the provider afresh, so every call yields a separate presenter that does not
    // share state with earlier ones.
    return new AlarmSearchActivityPresenter(dataManagerProvider.get());
  }

  public static AlarmSearchActivityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AlarmSearchActivityPresenter_Factory(dataManagerProvider);
  }
}
