/*
 * Declares the Retrofit endpoints the app calls. Each returns an RxJava Flowable that emits the
 * raw Retrofit Response, so callers can see the HTTP status as well as the NorralinHttpResponse
 * envelope around the typed payload. POST calls send a request object as the body, and GET calls
 * pass one value as a query parameter. Every path starts with a slash, so Retrofit resolves it
 * from the host root and drops any path segment in the base URL.
 */
package com.norralin.environmentalPEM.model.http.api;

import com.norralin.environmentalPEM.model.bean.AlarmEventListEntity;
import com.norralin.environmentalPEM.model.bean.EquipmentEntity;
import com.norralin.environmentalPEM.model.bean.HomeMonitorListEntity;
import com.norralin.environmentalPEM.model.bean.HomePageEntity;
import com.norralin.environmentalPEM.model.bean.IndustryPickerDataEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionChartEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionContentEntity;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.model.http.request.AlarmEventRequestBody;
import com.norralin.environmentalPEM.model.http.request.MonitorEnterpriseRequestBody;
import com.norralin.environmentalPEM.model.http.request.UserLoginRequestBody;
import com.norralin.environmentalPEM.model.http.response.NorralinHttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DataApis {
    String HOST = "http://192.168.8.25";

    @POST("/api/App/getHomePageData")
    Flowable<Response<NorralinHttpResponse<HomePageEntity>>> getHomePageData();

    @POST("/api/App/UserLogin")
    Flowable<Response<NorralinHttpResponse<UserEntity>>> login(@Body UserLoginRequestBody body);

    @POST("/api/App/getAppEvents")
    Flowable<Response<NorralinHttpResponse<AlarmEventListEntity>>> getAlarmEvent(@Body AlarmEventRequestBody body);

    @POST("/api/App/EnterPriseInfos")
    Flowable<Response<NorralinHttpResponse<HomeMonitorListEntity>>> getMonitorEnterprises(@Body MonitorEnterpriseRequestBody body);

    /**
     * A null EnterpriseId makes Retrofit leave the query parameter out instead of sending an empty
     * value.
     */
    @GET("/api/App/EquipmentList")
    Flowable<Response<NorralinHttpResponse<List<EquipmentEntity>>>> getEquipmentList(@Query("EnterpriseId") String enterId);

    @GET("/api/App/EquipmentInfo")
    Flowable<Response<NorralinHttpResponse<MonitorPollutionContentEntity>>> getMonitorsByEquipment(@Query("EquipmentId") String equipId);

    /**
     * Monitors is a single string, so how several monitors are packed into it is up to the caller.
     */
    @GET("/api/App/MonitorChart")
    Flowable<Response<NorralinHttpResponse<List<MonitorPollutionChartEntity>>>> getMonitorChartData(@Query("Monitors") String monitors);

    @GET("/api/APP/GetAllTrades")
    Flowable<Response<NorralinHttpResponse<List<IndustryPickerDataEntity>>>> getAllTrades();

}
