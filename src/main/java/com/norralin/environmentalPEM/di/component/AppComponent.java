/*
 * Root Dagger component for the application, scoped @Singleton. It combines Android injection
 * support with the activity, app and HTTP modules. inject(App) fills the application's fields, and
 * other code can then pull DataManager and the App straight from the component.
 */
package com.norralin.environmentalPEM.di.component;

import com.norralin.environmentalPEM.app.App;
import com.norralin.environmentalPEM.di.module.AbstractAllActivityModule;
import com.norralin.environmentalPEM.di.module.AppModule;
import com.norralin.environmentalPEM.di.module.HttpModule;
import com.norralin.environmentalPEM.model.DataManager;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * @describe 自定义App组件接口
 * 用于注入App实例
 * **/
@Singleton
@Component(modules = {AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AbstractAllActivityModule.class,
        AppModule.class,
        HttpModule.class})
public interface AppComponent{

    void inject(App application);//依赖注入App

    // Exposes the DataManager binding, which AppModule's provideDataManager builds from the HTTP,
    // database and preference helpers.
    DataManager getDataManager();

    // Returns the App instance held in the graph.
    App getContext();
}
