/*
 * A Dagger Factory for the PreferenceHelper binding, which passes a PreferenceHelperImpl from its
 * provider to AppModule.providePreferencesHelper. get() resolves the implementation on every call,
 * so scoping is left to that provider. The static proxy skips the provider and takes an instance
 * directly. Both paths throw NullPointerException if the module returns null.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.model.prefs.PreferenceHelper;
import com.norralin.environmentalPEM.model.prefs.PreferenceHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  /**
   * The implementation stays unbuilt until get() calls this provider.
   */
  private final Provider<PreferenceHelperImpl> implPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<PreferenceHelperImpl> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferenceHelper get() {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(implPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider only; nothing is built yet.
   */
  public static AppModule_ProvidePreferencesHelperFactory create(
      AppModule module, Provider<PreferenceHelperImpl> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }

  /**
   * Passes the given PreferenceHelperImpl to the module with no provider lookup, keeping the null
   * check.
   */
  public static PreferenceHelper proxyProvidePreferencesHelper(
      AppModule instance, PreferenceHelperImpl preferencesHelper) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
