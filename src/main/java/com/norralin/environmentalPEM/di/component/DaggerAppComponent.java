/*
 * Assembles the application's object graph. A root component keeps cached providers for the app
 * context, the HTTP stack (OkHttp client, Gson, Retrofit and the DataApis service), the database
 * and preference helpers, and a DataManager built from those three helpers. Callers get the
 * component through builder(), which needs an AppModule and creates a default HttpModule if none
 * is given; the constructor then wires every provider once in initialize. inject(App) gives the
 * application a dispatcher that maps four activity classes to builders of their own subcomponents.
 * Each activity subcomponent gives its activity a fresh presenter over the shared DataManager and
 * a fragment dispatcher; only the MainActivity one registers fragments (five).
 */
package com.norralin.environmentalPEM.di.component;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.norralin.environmentalPEM.app.App;
import com.norralin.environmentalPEM.app.App_MembersInjector;
import com.norralin.environmentalPEM.base.activity.BaseActivity_MembersInjector;
import com.norralin.environmentalPEM.base.fragment.BaseFragment_MembersInjector;
import com.norralin.environmentalPEM.di.module.AbstractAllActivityModule_ContributesAlarmSearchActivityInjector;
import com.norralin.environmentalPEM.di.module.AbstractAllActivityModule_ContributesLoginActivityInjector;
import com.norralin.environmentalPEM.di.module.AbstractAllActivityModule_ContributesMainActivityInjector;
import com.norralin.environmentalPEM.di.module.AbstractAllActivityModule_ContributesPollutionMainActivityInjector;
import com.norralin.environmentalPEM.di.module.AppModule;
import com.norralin.environmentalPEM.di.module.AppModule_ProvideApplicationContextFactory;
import com.norralin.environmentalPEM.di.module.AppModule_ProvideDBHelperFactory;
import com.norralin.environmentalPEM.di.module.AppModule_ProvideDataManagerFactory;
import com.norralin.environmentalPEM.di.module.AppModule_ProvideHttpHelperFactory;
import com.norralin.environmentalPEM.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.norralin.environmentalPEM.di.module.HttpModule;
import com.norralin.environmentalPEM.di.module.HttpModule_GetGsonFactory;
import com.norralin.environmentalPEM.di.module.HttpModule_ProvideDataRetrofitFactory;
import com.norralin.environmentalPEM.di.module.HttpModule_ProvideDataServiceFactory;
import com.norralin.environmentalPEM.di.module.HttpModule_ProvideGsonBuilderFactory;
import com.norralin.environmentalPEM.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.norralin.environmentalPEM.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.norralin.environmentalPEM.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.norralin.environmentalPEM.di.module.main.MainActivityModule_ContributesAlarmFragmentInject;
import com.norralin.environmentalPEM.di.module.main.MainActivityModule_ContributesApplicationFragmentInject;
import com.norralin.environmentalPEM.di.module.main.MainActivityModule_ContributesHomeFragmentInject;
import com.norralin.environmentalPEM.di.module.main.MainActivityModule_ContributesHomeMonitorFragmentInject;
import com.norralin.environmentalPEM.di.module.main.MainActivityModule_ContributesUserFragmentInject;
import com.norralin.environmentalPEM.model.DataManager;
import com.norralin.environmentalPEM.model.db.DbHelper;
import com.norralin.environmentalPEM.model.db.DbHelperImpl_Factory;
import com.norralin.environmentalPEM.model.http.HttpHelper;
import com.norralin.environmentalPEM.model.http.HttpHelperImpl_Factory;
import com.norralin.environmentalPEM.model.http.api.DataApis;
import com.norralin.environmentalPEM.model.prefs.PreferenceHelper;
import com.norralin.environmentalPEM.model.prefs.PreferenceHelperImpl_Factory;
import com.norralin.environmentalPEM.presenter.alarm.AlarmFragmentPresenter;
import com.norralin.environmentalPEM.presenter.alarm.AlarmSearchActivityPresenter;
import com.norralin.environmentalPEM.presenter.application.ApplicationFragmentPresenter;
import com.norralin.environmentalPEM.presenter.main.MainActivityPresenter;
import com.norralin.environmentalPEM.presenter.main.home.HomeFragmentPresenter;
import com.norralin.environmentalPEM.presenter.monitor.HomeMonitorFragmentPresenter;
import com.norralin.environmentalPEM.presenter.monitor.pollution.PollutionMainActivityPresenter;
import com.norralin.environmentalPEM.presenter.user.LoginActivityPresenter;
import com.norralin.environmentalPEM.presenter.user.UserFragmentPresenter;
import com.norralin.environmentalPEM.ui.alarm.AlarmFragment;
import com.norralin.environmentalPEM.ui.alarm.AlarmSearchActivity;
import com.norralin.environmentalPEM.ui.application.ApplicationFragment;
import com.norralin.environmentalPEM.ui.main.MainActivity;
import com.norralin.environmentalPEM.ui.main.home.HomeFragment;
import com.norralin.environmentalPEM.ui.monitor.homeMonitor.HomeMonitorFragment;
import com.norralin.environmentalPEM.ui.monitor.pollution.PollutionMainActivity;
import com.norralin.environmentalPEM.ui.user.LoginActivity;
import com.norralin.environmentalPEM.ui.user.UserFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent with its providers held as fields, so the inner subcomponent classes
 * below read the same cached instances through the enclosing DaggerAppComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached: the first get() asks AppModule for the App, and later calls return that same object.
   */
  private Provider<App> provideApplicationContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider;

  private Provider<Gson> getGsonProvider;

  /**
   * One Retrofit instance per component, combining the cached Retrofit builder, OkHttp client and
   * Gson assigned just before it.
   */
  private Provider<Retrofit> provideDataRetrofitProvider;

  private Provider<DataApis> provideDataServiceProvider;

  /**
   * Not wrapped in DoubleCheck. It is read only once, as the source for provideHttpHelperProvider
   * during construction, and that provider's cache means callers see a single HttpHelper.
   */
  private HttpHelperImpl_Factory httpHelperImplProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<DbHelper> provideDBHelperProvider;

  private Provider<PreferenceHelper> providePreferencesHelperProvider;

  /**
   * Every presenter created in this class receives the result of this provider. Because the
   * provider is cached, all of them share one DataManager and one set of helpers.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Private, so instances come only from Builder.build(). By then appModule has been checked and
   * httpModule defaulted, and initialize reads both.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. appModule(...) must be called before build(), or build() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new four-entry map on each call, keyed by activity class. The raw Provider casts are
   * needed because, with Java's invariant generics, a Provider of a specific subcomponent builder
   * type is not a Provider<AndroidInjector.Factory<? extends Activity>>.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends
        Activity>>>newMapBuilder(4).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(PollutionMainActivity.class, (Provider) pollutionMainActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(AlarmSearchActivity.class, (Provider) alarmSearchActivitySubcomponentBuilderProvider).build();
  }

  /**
   * Wraps a freshly built map in a new dispatcher. For example, a LoginActivity is looked up by
   * its class and served by a new LoginActivitySubcomponentBuilder from
   * loginActivitySubcomponentBuilderProvider.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Order matters here: each provider field is assigned before a later line passes it as a
   * dependency. For example, provideOkHttpBuilderProvider comes before provideOkHttpClientProvider
   * and provideGsonBuilderProvider before getGsonProvider; reversing such a pair would pass a
   * still-null field into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The activity builder providers are plain, uncached providers. Each get() returns a new
    // builder, so every activity injection builds its own subcomponent.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.pollutionMainActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesPollutionMainActivityInjector.PollutionMainActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPollutionMainActivityInjector.PollutionMainActivitySubcomponent.Builder get() {
        return new PollutionMainActivitySubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.alarmSearchActivitySubcomponentBuilderProvider =
        new Provider<AbstractAllActivityModule_ContributesAlarmSearchActivityInjector.AlarmSearchActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesAlarmSearchActivityInjector.AlarmSearchActivitySubcomponent.Builder get() {
        return new AlarmSearchActivitySubcomponentBuilder();
      }
    };
    // DoubleCheck.provider caches the first result, making this and each later wrapped binding a
    // single instance for the lifetime of this component.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    this.provideOkHttpBuilderProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    // The client depends on the cached OkHttp builder, so both the client and its builder are
    // created at most once per component.
    this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));
    this.provideGsonBuilderProvider = DoubleCheck.provider(HttpModule_ProvideGsonBuilderFactory.create(builder.httpModule));
    this.getGsonProvider = DoubleCheck.provider(HttpModule_GetGsonFactory.create(builder.httpModule, provideGsonBuilderProvider));
    this.provideDataRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideDataRetrofitFactory.create(builder.httpModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider, getGsonProvider));
    // DataApis is created from the one cached Retrofit, so every HTTP call made through HttpHelper
    // goes through the same client and Gson setup.
    this.provideDataServiceProvider = DoubleCheck.provider(HttpModule_ProvideDataServiceFactory.create(builder.httpModule, provideDataRetrofitProvider));
    this.httpHelperImplProvider =
        HttpHelperImpl_Factory.create(provideDataServiceProvider);
    this.provideHttpHelperProvider = DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(builder.appModule, httpHelperImplProvider));
    // The database and preference implementations are created from factories with no dependencies,
    // and DoubleCheck keeps one of each per component.
    this.provideDBHelperProvider = DoubleCheck.provider(AppModule_ProvideDBHelperFactory.create(builder.appModule, DbHelperImpl_Factory.create()));
    this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(builder.appModule, PreferenceHelperImpl_Factory.create()));
    // Needs the HTTP, database and preference providers above, so this line must stay after all
    // three.
    this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(builder.appModule, provideHttpHelperProvider, provideDBHelperProvider, providePreferencesHelperProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Each call builds a new dispatcher over a new map, but the builder providers in that map are
   * the same fields set in initialize.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Declared after the methods but assigned at the start of initialize. The activity map reads
   * them only after construction, so they are never null when looked up.
   */
  private Provider<AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPollutionMainActivityInjector.PollutionMainActivitySubcomponent.Builder> pollutionMainActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAlarmSearchActivityInjector.AlarmSearchActivitySubcomponent.Builder> alarmSearchActivitySubcomponentBuilderProvider;

  /**
   * Collects the modules for the root component. AppModule is mandatory, while HttpModule is
   * optional and gets a default instance in build().
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaulting happens only here, so a module passed through httpModule(...) takes precedence
      // over the default.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null at the setter, so a null module fails here rather than in
      // build(). Calling the setter again replaces the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }

  /**
   * Receives the MainActivity through seedInstance before build(). build() throws
   * IllegalStateException until one has been given, and seedInstance rejects null.
   */
  private final class MainActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity component for MainActivity. It holds five fragment builder providers and reaches
   * the root's cached DataManager through the enclosing instance.
   */
  private final class MainActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Five-entry map from fragment class to builder provider, rebuilt on every call. The raw casts
     * serve the same generic-invariance need as in the root's activity map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(HomeMonitorFragment.class, (Provider) homeMonitorFragmentSubcomponentBuilderProvider).put(AlarmFragment.class, (Provider) alarmFragmentSubcomponentBuilderProvider).put(ApplicationFragment.class, (Provider) applicationFragmentSubcomponentBuilderProvider).put(UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Used both for the activity and for each of its five fragments, so a fragment placed inside
     * another of these fragments can still be injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new presenter on every injection; only the DataManager passed into it is shared.
     */
    private MainActivityPresenter getMainActivityPresenter() {
      return new MainActivityPresenter(provideDataManagerProvider.get());
    }

    /**
     * Same pattern as the root's initialize: uncached providers whose get() returns a new fragment
     * builder each time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.homeMonitorFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ContributesHomeMonitorFragmentInject.HomeMonitorFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ContributesHomeMonitorFragmentInject.HomeMonitorFragmentSubcomponent.Builder get() {
          return new HomeMonitorFragmentSubcomponentBuilder();
        }
      };
      this.alarmFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ContributesAlarmFragmentInject.AlarmFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ContributesAlarmFragmentInject.AlarmFragmentSubcomponent.Builder get() {
          return new AlarmFragmentSubcomponentBuilder();
        }
      };
      this.applicationFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ContributesApplicationFragmentInject.ApplicationFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ContributesApplicationFragmentInject.ApplicationFragmentSubcomponent.Builder get() {
          return new ApplicationFragmentSubcomponentBuilder();
        }
      };
      this.userFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ContributesUserFragmentInject.UserFragmentSubcomponent.Builder>() {
        @Override
        public MainActivityModule_ContributesUserFragmentInject.UserFragmentSubcomponent.Builder get() {
          return new UserFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets two fields declared on the base activity, the fragment dispatcher first and then the
     * presenter. A MainActivity injected twice receives a new presenter and a new dispatcher each
     * time.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMainActivityPresenter());
      return instance;
    }

    private Provider<MainActivityModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ContributesHomeMonitorFragmentInject.HomeMonitorFragmentSubcomponent.Builder> homeMonitorFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ContributesAlarmFragmentInject.AlarmFragmentSubcomponent.Builder> alarmFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ContributesApplicationFragmentInject.ApplicationFragmentSubcomponent.Builder> applicationFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ContributesUserFragmentInject.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;

    /**
     * Holds the HomeFragment passed in by the dispatcher. build() throws IllegalStateException if
     * none was seeded, and seedInstance rejects null.
     */
    private final class HomeFragmentSubcomponentBuilder extends MainActivityModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public MainActivityModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps no fields of its own. The presenter draws on the root's DataManager, and the fragment
     * dispatcher comes from the enclosing MainActivity subcomponent.
     */
    private final class HomeFragmentSubcomponentImpl implements MainActivityModule_ContributesHomeFragmentInject.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      private HomeFragmentPresenter getHomeFragmentPresenter() {
        return new HomeFragmentPresenter(provideDataManagerProvider.get());
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // MainActivitySubcomponentImpl.this selects the host activity's dispatcher, giving the
        // fragment the same five fragment mappings its activity has.
        BaseFragment_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMPresenter(instance, getHomeFragmentPresenter());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: a HomeMonitorFragment must be seeded before build(),
     * and null is refused.
     */
    private final class HomeMonitorFragmentSubcomponentBuilder extends MainActivityModule_ContributesHomeMonitorFragmentInject.HomeMonitorFragmentSubcomponent.Builder {
      private HomeMonitorFragment seedInstance;

      @Override
      public MainActivityModule_ContributesHomeMonitorFragmentInject.HomeMonitorFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeMonitorFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeMonitorFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeMonitorFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Creates a new HomeMonitorFragmentPresenter on each injection, sharing only the root's
     * DataManager.
     */
    private final class HomeMonitorFragmentSubcomponentImpl implements MainActivityModule_ContributesHomeMonitorFragmentInject.HomeMonitorFragmentSubcomponent {
      private HomeMonitorFragmentSubcomponentImpl(HomeMonitorFragmentSubcomponentBuilder builder) {
      }

      private HomeMonitorFragmentPresenter getHomeMonitorFragmentPresenter() {
        return new HomeMonitorFragmentPresenter(provideDataManagerProvider.get());
      }

      @Override
      public void inject(HomeMonitorFragment fragment) {
        injectHomeMonitorFragment(fragment);
      }

      private HomeMonitorFragment injectHomeMonitorFragment(HomeMonitorFragment instance) {
        // Reuses the enclosing activity's five-entry dispatcher, so child fragments of this
        // fragment resolve against the MainActivity mappings.
        BaseFragment_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMPresenter(instance, getHomeMonitorFragmentPresenter());
        return instance;
      }
    }

    /**
     * Stores the AlarmFragment to be injected. build() fails with IllegalStateException when
     * nothing was seeded.
     */
    private final class AlarmFragmentSubcomponentBuilder extends MainActivityModule_ContributesAlarmFragmentInject.AlarmFragmentSubcomponent.Builder {
      private AlarmFragment seedInstance;

      @Override
      public MainActivityModule_ContributesAlarmFragmentInject.AlarmFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AlarmFragment.class.getCanonicalName() + " must be set");
        }
        return new AlarmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AlarmFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the other fragment subcomponents, it has no state; each inject call builds a new
     * AlarmFragmentPresenter over the shared DataManager.
     */
    private final class AlarmFragmentSubcomponentImpl implements MainActivityModule_ContributesAlarmFragmentInject.AlarmFragmentSubcomponent {
      private AlarmFragmentSubcomponentImpl(AlarmFragmentSubcomponentBuilder builder) {
      }

      private AlarmFragmentPresenter getAlarmFragmentPresenter() {
        return new AlarmFragmentPresenter(provideDataManagerProvider.get());
      }

      @Override
      public void inject(AlarmFragment fragment) {
        injectAlarmFragment(fragment);
      }

      private AlarmFragment injectAlarmFragment(AlarmFragment instance) {
        // Injection order mirrors the activities: the dispatcher field is set before the presenter
        // field.
        BaseFragment_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMPresenter(instance, getAlarmFragmentPresenter());
        return instance;
      }
    }

    /**
     * Requires a seeded ApplicationFragment before build(), and checkNotNull refuses a null seed.
     */
    private final class ApplicationFragmentSubcomponentBuilder extends MainActivityModule_ContributesApplicationFragmentInject.ApplicationFragmentSubcomponent.Builder {
      private ApplicationFragment seedInstance;

      @Override
      public MainActivityModule_ContributesApplicationFragmentInject.ApplicationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ApplicationFragment.class.getCanonicalName() + " must be set");
        }
        return new ApplicationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ApplicationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. Presenters are created per injection, and the dispatcher is taken from the
     * MainActivity subcomponent.
     */
    private final class ApplicationFragmentSubcomponentImpl implements MainActivityModule_ContributesApplicationFragmentInject.ApplicationFragmentSubcomponent {
      private ApplicationFragmentSubcomponentImpl(ApplicationFragmentSubcomponentBuilder builder) {
      }

      private ApplicationFragmentPresenter getApplicationFragmentPresenter() {
        return new ApplicationFragmentPresenter(provideDataManagerProvider.get());
      }

      @Override
      public void inject(ApplicationFragment fragment) {
        injectApplicationFragment(fragment);
      }

      private ApplicationFragment injectApplicationFragment(ApplicationFragment instance) {
        BaseFragment_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMPresenter(instance, getApplicationFragmentPresenter());
        return instance;
      }
    }

    /**
     * The last fragment builder, with the same rules: seed a non-null UserFragment, then build.
     */
    private final class UserFragmentSubcomponentBuilder extends MainActivityModule_ContributesUserFragmentInject.UserFragmentSubcomponent.Builder {
      private UserFragment seedInstance;

      @Override
      public MainActivityModule_ContributesUserFragmentInject.UserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
        }
        return new UserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Each inject call creates a new UserFragmentPresenter; the DataManager inside it is the
     * root's cached instance.
     */
    private final class UserFragmentSubcomponentImpl implements MainActivityModule_ContributesUserFragmentInject.UserFragmentSubcomponent {
      private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {
      }

      private UserFragmentPresenter getUserFragmentPresenter() {
        return new UserFragmentPresenter(provideDataManagerProvider.get());
      }

      @Override
      public void inject(UserFragment fragment) {
        injectUserFragment(fragment);
      }

      private UserFragment injectUserFragment(UserFragment instance) {
        // Uses the host activity's dispatcher, the same one MainActivity itself received.
        BaseFragment_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectMPresenter(instance, getUserFragmentPresenter());
        return instance;
      }
    }
  }

  /**
   * Needs a PollutionMainActivity seeded through seedInstance before build(), or build() throws
   * IllegalStateException.
   */
  private final class PollutionMainActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesPollutionMainActivityInjector.PollutionMainActivitySubcomponent.Builder {
    private PollutionMainActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesPollutionMainActivityInjector.PollutionMainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PollutionMainActivity.class.getCanonicalName() + " must be set");
      }
      return new PollutionMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PollutionMainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Registers no fragment subcomponents. Its dispatcher is built over an empty map, so any
   * fragment injection requested through it finds no factory for the fragment's class.
   */
  private final class PollutionMainActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesPollutionMainActivityInjector.PollutionMainActivitySubcomponent {
    private PollutionMainActivitySubcomponentImpl(PollutionMainActivitySubcomponentBuilder builder) {
    }

    /**
     * Returns a new empty-map dispatcher on each call. It is injected because the base activity
     * declares the field.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    private PollutionMainActivityPresenter getPollutionMainActivityPresenter() {
      return new PollutionMainActivityPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(PollutionMainActivity activity) {
      injectPollutionMainActivity(activity);
    }

    /**
     * Same two-step injection as MainActivity, with the dispatcher set first and a new
     * PollutionMainActivityPresenter second.
     */
    private PollutionMainActivity injectPollutionMainActivity(PollutionMainActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getPollutionMainActivityPresenter());
      return instance;
    }
  }

  /**
   * Seed rule for LoginActivity: a non-null instance must be given before build().
   */
  private final class LoginActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has no fragment mappings and no fields; it only creates a LoginActivityPresenter over the
   * shared DataManager.
   */
  private final class LoginActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
    }

    /**
     * Empty map, so this dispatcher cannot inject any fragment hosted by LoginActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    private LoginActivityPresenter getLoginActivityPresenter() {
      return new LoginActivityPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
      return instance;
    }
  }

  /**
   * Requires a seeded, non-null AlarmSearchActivity before build() will create the subcomponent.
   */
  private final class AlarmSearchActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesAlarmSearchActivityInjector.AlarmSearchActivitySubcomponent.Builder {
    private AlarmSearchActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAlarmSearchActivityInjector.AlarmSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AlarmSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new AlarmSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlarmSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same structure as the login and pollution subcomponents: an empty fragment dispatcher and a
   * per-injection presenter.
   */
  private final class AlarmSearchActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesAlarmSearchActivityInjector.AlarmSearchActivitySubcomponent {
    private AlarmSearchActivitySubcomponentImpl(AlarmSearchActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    private AlarmSearchActivityPresenter getAlarmSearchActivityPresenter() {
      return new AlarmSearchActivityPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(AlarmSearchActivity activity) {
      injectAlarmSearchActivity(activity);
    }

    /**
     * Sets the empty dispatcher and then a fresh AlarmSearchActivityPresenter that shares the
     * root's DataManager.
     */
    private AlarmSearchActivity injectAlarmSearchActivity(AlarmSearchActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAlarmSearchActivityPresenter());
      return instance;
    }
  }
}
