/*
 * Dagger Factory that makes a new HttpHelperImpl on each get, using the DataApis taken from its
 * provider at that moment.
 */
package com.norralin.environmentalPEM.model.http;

import com.norralin.environmentalPEM.model.http.api.DataApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperImpl_Factory implements Factory<HttpHelperImpl> {

    private final Provider<DataApis> dataApisProvider;

    public HttpHelperImpl_Factory(Provider<DataApis> dataApisProvider) {
        this.dataApisProvider = dataApisProvider;
    }

    @Override
    public HttpHelperImpl get() {
        // Asks the provider for DataApis on each call, so whether instances are shared depends on
        // that provider.
        return new HttpHelperImpl(dataApisProvider.get());
    }

    public static HttpHelperImpl_Factory create(Provider<DataApis> dataApisProvider) {
        // Returns a new factory on every call, unlike DbHelperImpl_Factory, because this factory
        // holds its provider.
        return new HttpHelperImpl_Factory(dataApisProvider);
    }
}
