/*
 * A Dagger Factory for the DataManager binding. get() resolves the HTTP, database and preference
 * helpers from their providers and passes them to AppModule.provideDataManager. Each call to get()
 * pulls from all three providers again, so any sharing of instances depends on how those providers
 * are scoped. The static proxy takes ready-made helpers instead. Both paths throw
 * NullPointerException if the module returns null.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.model.DataManager;
import com.norralin.environmentalPEM.model.db.DbHelper;
import com.norralin.environmentalPEM.model.http.HttpHelper;
import com.norralin.environmentalPEM.model.prefs.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  /**
   * Each of these three providers may itself wrap another factory, such as the HttpHelper,
   * DbHelper and PreferenceHelper factories here.
   */
  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<DbHelper> dbhelperProvider;

  private final Provider<PreferenceHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DbHelper> dbhelperProvider,
      Provider<PreferenceHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.dbhelperProvider = dbhelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Arguments are resolved in the order http, db, preferences, matching the parameter order of
    // provideDataManager. A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDataManager(
            httpHelperProvider.get(), dbhelperProvider.get(), preferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the four references; no helper is created until get() is called.
   */
  public static AppModule_ProvideDataManagerFactory create(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DbHelper> dbhelperProvider,
      Provider<PreferenceHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(
        module, httpHelperProvider, dbhelperProvider, preferencesHelperProvider);
  }

  /**
   * Hands already-built helpers straight to the module with no provider lookups. It keeps the same
   * null check as get().
   */
  public static DataManager proxyProvideDataManager(
      AppModule instance,
      HttpHelper httpHelper,
      DbHelper dbhelper,
      PreferenceHelper preferencesHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper, dbhelper, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
