/*
 * Puts network, storage and preference access behind one object by implementing all three helper
 * interfaces and forwarding each call to the helper given at construction. Preference getters and
 * setters go straight to the PreferenceHelper. Every request method returns the HttpHelper's
 * Flowable unchanged, so this path adds no caching, threading or error handling. The three helpers
 * are the only state; they are set once in the constructor and shared by every caller of this
 * instance.
 */
package com.norralin.environmentalPEM.model;

import com.norralin.environmentalPEM.model.bean.AlarmEventListEntity;
import com.norralin.environmentalPEM.model.bean.EquipmentEntity;
import com.norralin.environmentalPEM.model.bean.HomeMonitorListEntity;
import com.norralin.environmentalPEM.model.bean.HomePageEntity;
import com.norralin.environmentalPEM.model.bean.IndustryPickerDataEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionChartEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionContentEntity;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.model.db.DbHelper;
import com.norralin.environmentalPEM.model.http.HttpHelper;
import com.norralin.environmentalPEM.model.http.response.NorralinHttpResponse;
import com.norralin.environmentalPEM.model.prefs.PreferenceHelper;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Response;

/**
 * des: 对数据的管理，负责数据的获取，形式等
 */

public class DataManager implements HttpHelper, DbHelper, PreferenceHelper {

    /**
     * These are the delegates that calls are routed to. None is null-checked, so a null helper
     * only shows up as a NullPointerException on the first call routed to it.
     */
    private HttpHelper mHttpHelper;
    private DbHelper mDbHelper;
    private PreferenceHelper mPreferenceHelper;

    public DataManager(HttpHelper mHttpHelper, DbHelper mDbHelper, PreferenceHelper mPreferenceHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mDbHelper = mDbHelper;
        this.mPreferenceHelper = mPreferenceHelper;
    }

    /**
     * The preference accessors from here to getPhotoUrl pass values through untouched. Any
     * defaults, persistence or commit timing come from the PreferenceHelper implementation.
     */
    @Override
    public void setCurrentPage(int page) {
        mPreferenceHelper.setCurrentPage(page);
    }

    @Override
    public int getCurrentPage() {
        return mPreferenceHelper.getCurrentPage();
    }

    /**
     * The token set here is only stored. Nothing in this class attaches it to the HTTP calls
     * below.
     */
    @Override
    public void setToken(String token) {
        mPreferenceHelper.setToken(token);
    }

    @Override
    public String getToken() {
        return mPreferenceHelper.getToken();
    }

    @Override
    public void setLogin(boolean isLogin) {
        mPreferenceHelper.setLogin(isLogin);
    }

    @Override
    public boolean getLogin() {
        return mPreferenceHelper.getLogin();
    }

    @Override
    public void setNickName(String nickName) {
        mPreferenceHelper.setNickName(nickName);
    }

    @Override
    public String getNickName() {
        return mPreferenceHelper.getNickName();
    }

    @Override
    public void setPhotoUrl(String photoUrl) {
        mPreferenceHelper.setPhotoUrl(photoUrl);
    }

    @Override
    public String getPhotoUrl() {
        return mPreferenceHelper.getPhotoUrl();
    }

    /**
     * Request methods return Retrofit's Response wrapper rather than the body. Callers must check
     * the HTTP status and a possibly null body before reading the NorralinHttpResponse inside.
     */
    @Override
    public Flowable<Response<NorralinHttpResponse<UserEntity>>> login(String username, String pwd) {
        return mHttpHelper.login(username, pwd);
    }

    /**
     * Paging values travel as strings; for example, page "1" and rows "10" are forwarded exactly
     * as given, so any formatting or validation must happen before the call.
     */
    @Override
    public Flowable<Response<NorralinHttpResponse<HomeMonitorListEntity>>> getMonitorEnterprises(String page, String rows, String keywords, String organizeId, String tradeId, String enterpriseState) {
        return mHttpHelper.getMonitorEnterprises(page, rows, keywords, organizeId, tradeId, enterpriseState);
    }

    /**
     * Filters are forwarded in the order page, rows, status, date, enterpriseName. Because all of
     * them are Strings, swapping two still compiles.
     */
    @Override
    public Flowable<Response<NorralinHttpResponse<AlarmEventListEntity>>> getAlarmEvent(String page, String rows,
                                                                                     String status, String date,
                                                                                     String enterpriseName) {
        return mHttpHelper.getAlarmEvent(page, rows, status, date, enterpriseName);
    }

    @Override
    public Flowable<Response<NorralinHttpResponse<HomePageEntity>>> getHomePageData() {
        return mHttpHelper.getHomePageData();
    }

    @Override
    public Flowable<Response<NorralinHttpResponse<List<EquipmentEntity>>>> getEquipmentList(String enterpriseId) {
        return mHttpHelper.getEquipmentList(enterpriseId);
    }

    @Override
    public Flowable<Response<NorralinHttpResponse<MonitorPollutionContentEntity>>> getMonitorsByEquipment(String equipmentId) {
        return mHttpHelper.getMonitorsByEquipment(equipmentId);
    }

    /**
     * The monitors argument is a single string that is passed on as is, without being split or
     * checked here.
     */
    @Override
    public Flowable<Response<NorralinHttpResponse<List<MonitorPollutionChartEntity>>>> getMonitorChartData(String monitors) {
        return mHttpHelper.getMonitorChartData(monitors);
    }

    @Override
    public Flowable<Response<NorralinHttpResponse<List<IndustryPickerDataEntity>>>> getAllTrades() {
        return mHttpHelper.getAllTrades();
    }
}
