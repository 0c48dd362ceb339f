/*
 * Starts the application: onCreate records this object for getInstance, builds the Dagger
 * component from AppModule and HttpModule, and injects this object, which fills mAndroidInjector.
 * activityInjector hands that injector out, so it is null until onCreate has finished.
 */
package com.norralin.environmentalPEM.app;

import android.app.Activity;
import android.app.Application;

import com.norralin.environmentalPEM.di.component.DaggerAppComponent;
import com.norralin.environmentalPEM.di.module.AppModule;
import com.norralin.environmentalPEM.di.module.HttpModule;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * 应用入口：构建Dagger图并注入自身
 */
public class App extends Application implements HasActivityInjector {

    private static App instance;

    @Inject
    DispatchingAndroidInjector<Activity> mAndroidInjector;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance already returns this object while the graph is built and
        // injected.
        instance = this;
        DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .httpModule(new HttpModule())
                .build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mAndroidInjector;
    }
}
