/*
 * Supplies AlarmFragmentPresenter objects through the Factory interface from a held Provider of
 * DataManager; create is a static shortcut for the constructor.
 */
package com.norralin.environmentalPEM.presenter.alarm;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmFragmentPresenter_Factory implements Factory<AlarmFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AlarmFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AlarmFragmentPresenter get() {
    // Every call returns a new presenter, built with a DataManager taken from the provider at that
    // moment.
    return new AlarmFragmentPresenter(dataManagerProvider.get());
  }

  public static AlarmFragmentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AlarmFragmentPresenter_Factory(dataManagerProvider);
  }
}
