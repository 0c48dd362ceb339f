package com.norralin.environmentalPEM.model.http;

import com.norralin.environmentalPEM.model.bean.AlarmEventListEntity;
import com.norralin.environmentalPEM.model.bean.EquipmentEntity;
import com.norralin.environmentalPEM.model.bean.HomeMonitorListEntity;
import com.norralin.environmentalPEM.model.bean.HomePageEntity;
import com.norralin.environmentalPEM.model.bean.IndustryPickerDataEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionChartEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionContentEntity;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.model.http.response.NorralinHttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Query;

/**
 * Each call returns a Flowable of a retrofit Response, so callers can read the HTTP status; body()
 * is null when the response is not successful. Every argument is a String, even page.
 * getMonitorEnterprises and getAlarmEvent take their filters in the same order as their request
 * body constructors. For getMonitorChartData, the monitor codes 1001 and 1002 are sent as
 * "1001,1002".
 */
public interface HttpHelper {
    /**
     * 用户登录接口
     *
     * @param userName 用户名
     * @param password 密码
     */
    Flowable<Response<NorralinHttpResponse<UserEntity>>> login(String userName, String password);

    /**
     * 首页，监管企业表格列表
     *
     * @param page            页码
     * @param rows            每页条数
     * @param keywords        企业名称
     * @param organizeId      所属监管单位ID
     * @param tradeId         行业ID
     * @param enterpriseState 生产状态
     */
    Flowable<Response<NorralinHttpResponse<HomeMonitorListEntity>>> getMonitorEnterprises(String page, String rows, String keywords, String organizeId, String tradeId, String enterpriseState);


    /**
     * 报警事件列表
     *
     * @param page           页码
     * @param rows           每页条数
     * @param status         处理状态
     * @param date           日期
     * @param enterpriseName 企业名称
     */
    Flowable<Response<NorralinHttpResponse<AlarmEventListEntity>>> getAlarmEvent(String page, String rows, String status, String date, String enterpriseName);

    /**
     * 首页数据展示
     */
    Flowable<Response<NorralinHttpResponse<HomePageEntity>>> getHomePageData();

    /**
     * 获取监管企业下的所有设备
     */
    Flowable<Response<NorralinHttpResponse<List<EquipmentEntity>>>> getEquipmentList(String enterpriseId);

    /**
     * 根据设备id获取设备类型和监控点信息
     */
    Flowable<Response<NorralinHttpResponse<MonitorPollutionContentEntity>>> getMonitorsByEquipment(@Query("EquipmentId") String equipmentId);

    /**
     * 监控点图表曲线
     * @param monitors  监控点编号，多个监控点用逗号拼接
     */
    Flowable<Response<NorralinHttpResponse<List<MonitorPollutionChartEntity>>>> getMonitorChartData(@Query("Monitors") String monitors);

    /**
     * 获取所有行业信息
     */
    Flowable<Response<NorralinHttpResponse<List<IndustryPickerDataEntity>>>> getAllTrades();
}
