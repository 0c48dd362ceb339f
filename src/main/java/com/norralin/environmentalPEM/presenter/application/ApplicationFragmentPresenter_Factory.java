/*
 * Creates ApplicationFragmentPresenter objects through the Factory interface from a held Provider
 * of DataManager; the static create method builds the factory from that provider.
 */
package com.norralin.environmentalPEM.presenter.application;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationFragmentPresenter_Factory implements Factory<ApplicationFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ApplicationFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ApplicationFragmentPresenter get() {
    // Each call fetches a DataManager from the provider and returns a newly constructed presenter,
    // so repeated calls never return the same instance.
    return new ApplicationFragmentPresenter(dataManagerProvider.get());
  }

  public static ApplicationFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ApplicationFragmentPresenter_Factory(dataManagerProvider);
  }
}
