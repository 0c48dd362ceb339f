/*
 * Supplies the Gson singleton to the injection graph by taking a GsonBuilder from its provider and
 * passing it to HttpModule.getGson. A null result is turned into a NullPointerException carrying
 * the message below.
 */
package com.norralin.environmentalPEM.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_GetGsonFactory implements Factory<Gson> {
  private final HttpModule module;

  private final Provider<GsonBuilder> builderProvider;

  public HttpModule_GetGsonFactory(HttpModule module, Provider<GsonBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.getGson(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_GetGsonFactory create(
      HttpModule module, Provider<GsonBuilder> builderProvider) {
    return new HttpModule_GetGsonFactory(module, builderProvider);
  }

  /**
   * Calls getGson with a builder the caller already holds, skipping the provider, under the same
   * null check.
   */
  public static Gson proxyGetGson(HttpModule instance, GsonBuilder gsonBuilder) {
    return Preconditions.checkNotNull(
        instance.getGson(gsonBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
