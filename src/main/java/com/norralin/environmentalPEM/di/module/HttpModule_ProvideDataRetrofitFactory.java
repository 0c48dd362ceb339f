/*
 * Dagger factory for the Retrofit binding. get pulls a Retrofit.Builder, an OkHttpClient and a
 * Gson from their providers and passes them to HttpModule.provideDataRetrofit, rejecting a null
 * result with a NullPointerException. The static proxy does the same with values supplied
 * directly, and create builds the factory that the component keeps.
 */
package com.norralin.environmentalPEM.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideDataRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideDataRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // This factory keeps no result, so each get call queries all three providers and calls
    // provideDataRetrofit again.
    return Preconditions.checkNotNull(
        module.provideDataRetrofit(
            retrofitBuilderProvider.get(), okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideDataRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideDataRetrofitFactory(
        module, retrofitBuilderProvider, okHttpClientProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers entirely.
   */
  public static Retrofit proxyProvideDataRetrofit(
      HttpModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideDataRetrofit(retrofitBuilder, okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
