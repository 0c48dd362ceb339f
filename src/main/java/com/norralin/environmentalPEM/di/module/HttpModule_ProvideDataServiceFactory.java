/*
 * Supplies the DataApis service to the injection graph by taking a Retrofit from its provider and
 * passing it to HttpModule.provideDataService. A null result is turned into a NullPointerException
 * with the message below, so callers never receive null.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.model.http.api.DataApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideDataServiceFactory implements Factory<DataApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideDataServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is requested on every call; whether it is the same instance depends on the
   * provider's scoping, not on this class.
   */
  @Override
  public DataApis get() {
    return Preconditions.checkNotNull(
        module.provideDataService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideDataServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideDataServiceFactory(module, retrofitProvider);
  }

  /**
   * Same call and null check, with a Retrofit passed in directly instead of through a provider.
   */
  public static DataApis proxyProvideDataService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideDataService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
