/*
 * Builds TemplatePresenter instances through the Factory interface, holding a Provider of
 * DataManager rather than a DataManager itself.
 */
package com.norralin.environmentalPEM.presenter;

import com.norralin.environmentalPEM.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatePresenter_Factory implements Factory<TemplatePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TemplatePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TemplatePresenter get() {
    // Each call asks the provider for a DataManager and returns a fresh presenter, so nothing is
    // cached here.
    return new TemplatePresenter(dataManagerProvider.get());
  }

  public static TemplatePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TemplatePresenter_Factory(dataManagerProvider);
  }
}
