/*
 * Dagger factory for the App binding. get and the static proxy both call
 * AppModule.provideApplicationContext and throw a NullPointerException with the shown message if
 * it returns null, since the method is not marked @Nullable. create wraps a module instance so the
 * component can hold it as a provider.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static App proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
