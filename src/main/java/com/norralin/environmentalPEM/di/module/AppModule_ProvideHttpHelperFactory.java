/*
 * A Dagger Factory for the HttpHelper binding, which passes a HttpHelperImpl from its provider to
 * AppModule.provideHttpHelper. get() draws from the provider on each call. The static proxy takes
 * an instance directly. Both throw NullPointerException on a null result.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.model.http.HttpHelper;
import com.norralin.environmentalPEM.model.http.HttpHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<HttpHelperImpl> httpHelperImplProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    this.module = module;
    this.httpHelperImplProvider = httpHelperImplProvider;
  }

  @Override
  public HttpHelper get() {
    // A null return from provideHttpHelper stops here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideHttpHelper(httpHelperImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider without calling either.
   */
  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, httpHelperImplProvider);
  }

  /**
   * Uses the given HttpHelperImpl in place of the provider.
   */
  public static HttpHelper proxyProvideHttpHelper(AppModule instance, HttpHelperImpl httpHelper) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(httpHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
