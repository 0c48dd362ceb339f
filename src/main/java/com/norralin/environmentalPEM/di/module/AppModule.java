/*
 * Supplies the app-wide singletons: the App passed in at construction, and the HTTP, database and
 * preference helpers bound from their Impl classes, which Dagger must be able to create.
 * provideDataManager combines those three interfaces into one DataManager, and @Singleton makes
 * each of these a single instance per component.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.app.App;
import com.norralin.environmentalPEM.model.DataManager;
import com.norralin.environmentalPEM.model.db.DbHelper;
import com.norralin.environmentalPEM.model.db.DbHelperImpl;
import com.norralin.environmentalPEM.model.http.HttpHelper;
import com.norralin.environmentalPEM.model.http.HttpHelperImpl;
import com.norralin.environmentalPEM.model.prefs.PreferenceHelper;
import com.norralin.environmentalPEM.model.prefs.PreferenceHelperImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(HttpHelperImpl httpHelper) {
        return httpHelper;
    }

    @Provides
    @Singleton
    DbHelper provideDBHelper(DbHelperImpl dbHelper) {
        return dbHelper;
    }

    @Provides
    @Singleton
    PreferenceHelper providePreferencesHelper(PreferenceHelperImpl preferencesHelper) {
        return preferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DbHelper dbhelper, PreferenceHelper preferencesHelper) {
        // Because it takes the interfaces rather than the Impl types, the bindings above decide
        // which implementations it receives.
        return new DataManager(httpHelper, dbhelper, preferencesHelper);
    }
}
