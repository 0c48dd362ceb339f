/*
 * Dagger factory for OkHttpClient. get first asks the builder provider for an
 * OkHttpClient.Builder, then passes it to HttpModule.provideOkHttpClient and rejects a null result
 * with a NullPointerException. The static proxy takes a builder directly, and create wires the
 * module and provider together.
 */
package com.norralin.environmentalPEM.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get call asks for a builder again, so the client depends on what that provider returns
    // at that moment.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(okHttpBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideOkHttpClientFactory create(
      HttpModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, okHttpBuilderProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      HttpModule instance, OkHttpClient.Builder okHttpBuilder) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(okHttpBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
