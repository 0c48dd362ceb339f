/*
 * A Dagger Factory for the DbHelper binding, which passes a DbHelperImpl from its provider to
 * AppModule.provideDBHelper. get() asks the provider again on every call. The static proxy does
 * the same with an instance it is given. Both throw NullPointerException if the module returns
 * null.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.model.db.DbHelper;
import com.norralin.environmentalPEM.model.db.DbHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBHelperFactory implements Factory<DbHelper> {
  private final AppModule module;

  /**
   * The provider is not called until get() runs, so building this factory creates no DbHelperImpl.
   */
  private final Provider<DbHelperImpl> realmHelperProvider;

  public AppModule_ProvideDBHelperFactory(
      AppModule module, Provider<DbHelperImpl> realmHelperProvider) {
    this.module = module;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public DbHelper get() {
    return Preconditions.checkNotNull(
        module.provideDBHelper(realmHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider without calling either.
   */
  public static AppModule_ProvideDBHelperFactory create(
      AppModule module, Provider<DbHelperImpl> realmHelperProvider) {
    return new AppModule_ProvideDBHelperFactory(module, realmHelperProvider);
  }

  /**
   * Skips the provider and hands the given DbHelperImpl straight to the module.
   */
  public static DbHelper proxyProvideDBHelper(AppModule instance, DbHelperImpl dbHelper) {
    return Preconditions.checkNotNull(
        instance.provideDBHelper(dbHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
