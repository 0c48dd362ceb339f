/*
 * Builds the app's HTTP stack for injection: a configured Gson, an OkHttpClient with a disk cache
 * and a header interceptor, and a Retrofit on DataApis.HOST from which the DataApis service is
 * created. Every provider is a singleton, so each builder is created once and then configured in
 * place by the single method that consumes it. The nested interceptor adds the stored token to
 * every request and rewrites Cache-Control, so that responses are always refetched while online
 * and served from the cache for up to 28 days while offline.
 */
package com.norralin.environmentalPEM.di.module;

import com.norralin.environmentalPEM.app.Constants;
import com.norralin.environmentalPEM.model.http.api.DataApis;
import com.norralin.environmentalPEM.model.http.gson.AnnotateNaming;
import com.norralin.environmentalPEM.model.http.gson.DoubleDefault0Adapter;
import com.norralin.environmentalPEM.model.http.gson.GsonArrayNullAdapter;
import com.norralin.environmentalPEM.model.http.gson.IntegerDefault0Adapter;
import com.norralin.environmentalPEM.model.http.gson.LongDefault0Adapter;
import com.norralin.environmentalPEM.model.prefs.PreferenceHelperImpl;
import com.norralin.environmentalPEM.utils.CommonUtils;
import com.norralin.environmentalPEM.utils.LogHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    /**
     * One shared builder; provideDataRetrofit sets its base URL, client and factories, so anything
     * else built from it would start with those settings already applied.
     */
    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * Left bare here; provideOkHttpClient adds every timeout, interceptor and the cache.
     */
    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    GsonBuilder provideGsonBuilder() {
        return new GsonBuilder();
    }

    /**
     * Gson looks up adapters by exact type, so each number adapter is registered for both the
     * boxed and the primitive class; without the primitive entry, int, long and double fields
     * would use Gson's default parsing instead.
     */
    @Provides
    @Singleton
    public Gson getGson(GsonBuilder gsonBuilder) {
        return gsonBuilder
                //设置时间默认的日期格式
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                //命名格式
                .setFieldNamingStrategy(new AnnotateNaming())
                //单独处理int
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                //单独处理double
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                //单独处理long
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .registerTypeAdapter(List.class, new GsonArrayNullAdapter())
                .create();
    }

    /**
     * Order matters: addInterceptor runs before the cache, so the offline FORCE_CACHE rewrite lets
     * the cache answer without any network, while the network interceptor runs only for requests
     * that reach the server, and the Cache-Control it writes is what the cache stores.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder okHttpBuilder) {
        // A connect may take up to 10 seconds and each read or write up to 20 seconds before the
        // call fails with an IOException.
        return RetrofitUrlManager.getInstance().with(okHttpBuilder)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(new HttpHeadInterceptor())
                // also before the cache, so that offline requests are answered from it
                .addInterceptor(new HttpHeadInterceptor())
                .addInterceptor(getInterceptor())
                .cache(getCache())
                .build();
    }

    /**
     * Uses the shared client and Gson, so every DataApis call gets the same cache, headers and
     * JSON rules.
     */
    @Provides
    @Singleton
    Retrofit provideDataRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, Gson gson) {
        return createRetrofit(retrofitBuilder, okHttpClient, gson, DataApis.HOST);
    }

    /**
     * Retrofit turns the DataApis interface into a working client; the RxJava 2 call adapter lets
     * its methods declare Rx return types.
     */
    @Provides
    @Singleton
    DataApis provideDataService(Retrofit retrofit) {
        return retrofit.create(DataApis.class);
    }

    /**
     * 获取缓存
     */
    private Cache getCache() {
        // The cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes, beyond which OkHttp evicts
        // older entries.
        File httpCacheDirectory = new File(Constants.PATH_CACHE);

        return new Cache(httpCacheDirectory, 50 * 1024 * 1024);
    }


    /**
     * 获取OKhttp3.0的日志excutor,方便管理
     */
    private HttpLoggingInterceptor getInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // At NONE nothing is logged; raising the level to BASIC, HEADERS or BODY turns on logging
        // without changing the rest of the chain.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    /**
     * 返回一个retrofit创建者对象
     */
    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, Gson gson, String baseUrl) {
        // The Gson converter uses the instance from getGson, so its type adapters and date format
        // apply to every request and response body.
        return builder.baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * 构造OkHttp3的拦截器,方便统一处理
     * 此处在请求头中加入一些信息
     */
    class HttpHeadInterceptor implements Interceptor {
        /**
         * Runs in both positions: once before the cache, and again for each request that goes to
         * the network.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            //对于没网络的情况的处理
            if (!CommonUtils.isNetworkConnected()) {
                request = request.newBuilder()
                        .addHeader("Content-type", "application/json")
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            // A fresh helper per request means the token sent is whatever is stored at that
            // moment, so a newly saved token takes effect on the next call.
            PreferenceHelperImpl preferenceHelper = new PreferenceHelperImpl();
            String token = preferenceHelper.getToken();

            LogHelper.i("token:" + token);

            // header() replaces an existing token header rather than adding a second one, which
            // matters because this interceptor runs twice on one request.
            Request authorised = request.newBuilder()
                    .header("token", token)
                    .build();

            // Hands the request on to the next interceptor, the cache or the server, depending on
            // which position this instance holds.
            Response originalResponse = chain.proceed(authorised);

            if (CommonUtils.isNetworkConnected()) {
                int maxAge = 0;
                String cacheControl = "Cache-Control";
                originalResponse = originalResponse.newBuilder()
                        .header(cacheControl, "public, max-age=" + maxAge)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // 60 * 60 * 24 * 28 = 2,419,200 seconds; with only-if-cached, a stored copy up to
                // 28 days past freshness may still be served offline.
                int maxStale = 60 * 60 * 24 * 28; // 没网络时 的缓存策略; 28 天
                //网络取不到的时候就取缓存
                String cacheControl = "Cache-Control";
                originalResponse = originalResponse.newBuilder()
                        .header(cacheControl, "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("Pragma")
                        .build();
            }
            return originalResponse;
        }

    }

}
