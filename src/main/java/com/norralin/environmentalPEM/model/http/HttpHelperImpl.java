/*
 * Carries out HttpHelper by passing each call to the injected DataApis. Login, the enterprise list
 * and the alarm event list first pack their arguments into a request body object; the other calls
 * hand over their argument, if any, unchanged. Each method returns the Flowable from DataApis as
 * it is, so subscribing, threading and error handling are left to the caller.
 */
package com.norralin.environmentalPEM.model.http;

import com.norralin.environmentalPEM.model.bean.AlarmEventListEntity;
import com.norralin.environmentalPEM.model.bean.EquipmentEntity;
import com.norralin.environmentalPEM.model.bean.HomeMonitorListEntity;
import com.norralin.environmentalPEM.model.bean.HomePageEntity;
import com.norralin.environmentalPEM.model.bean.IndustryPickerDataEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionChartEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionContentEntity;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.model.http.api.DataApis;
import com.norralin.environmentalPEM.model.http.request.AlarmEventRequestBody;
import com.norralin.environmentalPEM.model.http.request.MonitorEnterpriseRequestBody;
import com.norralin.environmentalPEM.model.http.request.UserLoginRequestBody;
import com.norralin.environmentalPEM.model.http.response.NorralinHttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class HttpHelperImpl implements HttpHelper {

    /**
     * Set once in the constructor; every method depends on it, so a null value here makes the
     * first call throw.
     */
    private DataApis mDataApis;

    /**
     * Dagger uses this constructor, through HttpHelperImpl_Factory, to supply the DataApis
     * instance.
     */
    @Inject
    public HttpHelperImpl(DataApis dataApis) {
        mDataApis = dataApis;
    }

    @Override
    public Flowable<Response<NorralinHttpResponse<UserEntity>>> login(String userName, String password) {
        // Fills the login body through setters rather than a constructor; the body is built again
        // on every call, so each request gets its own body.
        UserLoginRequestBody requestBody = new UserLoginRequestBody();
        requestBody.setUserName(userName);
        requestBody.setPassword(password);
        return mDataApis.login(requestBody);
    }


    @Override
    public Flowable<Response<NorralinHttpResponse<HomeMonitorListEntity>>> getMonitorEnterprises(String page, String rows, String keywords, String organizeId, String tradeId, String enterpriseState) {
        // The constructor arguments are in the same order as this method's parameters (page, rows,
        // keywords, organizeId, tradeId, enterpriseState); all are Strings, so reordering them
        // would compile and send filters under the wrong fields.
        MonitorEnterpriseRequestBody requestBody = new MonitorEnterpriseRequestBody(page, rows, keywords, organizeId, tradeId, enterpriseState);
        return mDataApis.getMonitorEnterprises(requestBody);
    }


    @Override
    public Flowable<Response<NorralinHttpResponse<AlarmEventListEntity>>> getAlarmEvent(String page, String rows, String status, String date, String enterpriseName) {
        // Same rule here: page, rows, status, date and enterpriseName pass to the body constructor
        // in parameter order, and a swap would not be caught at compile time.
        AlarmEventRequestBody requestBody = new AlarmEventRequestBody(page, rows, status, date, enterpriseName);
        return mDataApis.getAlarmEvent(requestBody);
    }


    @Override
    public Flowable<Response<NorralinHttpResponse<HomePageEntity>>> getHomePageData() {
        // This and the calls below build no body; they return the DataApis Flowable directly.
        return mDataApis.getHomePageData();
    }

    @Override
    public Flowable<Response<NorralinHttpResponse<List<EquipmentEntity>>>> getEquipmentList(String enterpriseId) {
        return mDataApis.getEquipmentList(enterpriseId);
    }

    @Override
    public Flowable<Response<NorralinHttpResponse<MonitorPollutionContentEntity>>> getMonitorsByEquipment(String equipmentId) {
        return mDataApis.getMonitorsByEquipment(equipmentId);
    }

    @Override
    public Flowable<Response<NorralinHttpResponse<List<MonitorPollutionChartEntity>>>> getMonitorChartData(String monitors) {
        // monitors is passed unchanged, so the caller must already have joined several codes with
        // commas, e.g. "1001,1002".
        return mDataApis.getMonitorChartData(monitors);
    }

    @Override
    public Flowable<Response<NorralinHttpResponse<List<IndustryPickerDataEntity>>>> getAllTrades() {
        return mDataApis.getAllTrades();
    }
}
