/*
 * Shows a Baidu map above a paged list of monitored enterprises, with filters for name, industry
 * and status. initEventAndData builds the dialogs, list, map and pickers, then hands permission
 * checking to the presenter. initLocation starts the location client, and the first location fix
 * requests page "1". The presenter answers through the view methods: loadMonitorList or
 * loadMoreListData fill the adapter, setIsHasMore gates paging, loadMapMakers places markers and
 * fits the map, and loadIndustryPicker fills the industry picker. All list queries share the
 * fields searchEnterpriseName, searchIndustryCode, searchStatus and pageSize, so any filter change
 * restarts from page "1" with every other filter kept.
 */
package com.norralin.environmentalPEM.ui.monitor.homeMonitor;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.app.App;
import com.norralin.environmentalPEM.base.fragment.BaseRootFragment;
import com.norralin.environmentalPEM.component.EndLessOnScrollListener;
import com.norralin.environmentalPEM.contract.monitor.HomeMonitorFragmentContract;
import com.norralin.environmentalPEM.model.bean.IndustryPickerDataEntity;
import com.norralin.environmentalPEM.model.bean.MonitorEnterpriseEntity;
import com.norralin.environmentalPEM.model.bean.UserEntity;
import com.norralin.environmentalPEM.presenter.monitor.HomeMonitorFragmentPresenter;
import com.norralin.environmentalPEM.ui.monitor.pollution.PollutionMainActivity;
import com.norralin.environmentalPEM.utils.CommonUtils;
import com.norralin.environmentalPEM.utils.GeoHasher;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

/**
 * @describe 首页-监管tab
 */
public class HomeMonitorFragment extends BaseRootFragment<HomeMonitorFragmentPresenter> implements HomeMonitorFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 地图
     */
    @BindView(R.id.fragment_home_monitor_map)
    MapView mMapView;
    /**
     * 企业监管列表
     */
    @BindView(R.id.fragment_home_monitor_list)
    RecyclerView mList;
    /**
     * 企业监管列表下拉刷新
     */
    @BindView(R.id.fragment_home_monitor_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * 列表管理类
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 滑动到底部加载更多监听
     */
    private EndLessOnScrollListener mEndLessOnScrollListener;
    /**
     * 数据源
     */
    private List<MonitorEnterpriseEntity> mData;
    /**
     * 适配器
     */
    private HomeMonitorFragmentAdapter mAdapter;
    /**
     * 地图管理
     */
    private BaiduMap mBaiduMap;
    /**
     * 是否有更多数据
     */
    private boolean isHasMoreDate = true;
    /**
     * 一页展示的数据
     */
    private String pageSize="15";
    /**
     * 定位SDK的核心类
     */
    public LocationClient mLocationClient = null;
    /**
     * 定位结果监听函数
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * 是否是第一次定位
     */
    private boolean isFirstLocation=true;
    /**
     * 存储纬度
     */
    private List<Double> latitudeList = new ArrayList<>();
    /**
     * 存储经度
     */
    private List<Double> longitudeList = new ArrayList<>();
    /**
     * 最大纬度
     */
    private double maxLatitude;
    /**
     * 最小纬度
     */
    private double minLatitude;
    /**
     * 最大经度
     */
    private double maxLongitude;
    /**
     * 最小经度
     */
    private double minLongitude;
    /**
     * 当前定位的纬度
     */
    private double myLatitude;
    /**
     * 当前定位的经度
     */
    private double myLongitude;
    /**
     * 两点之间距离
     */
    private double distance;
    /**
     * 地图等级
     */
    private float level;
    /**
     * 显示正在加载对话框
     */
    private AlertDialog progressDialog;
    /**
     * 显示提示信息dialog
     */
    private MaterialDialog messageDialog;
    /**
     * 重新加载按钮
     */
    @BindView(R.id.fragment_home_monitor_reload_btn)
    Button reloadBtn;
    /**
     * 重新加载布局
     */
    @BindView(R.id.fragment_home_monitor_reload_ll)
    LinearLayout reloadLl;
    /**
     * 企业筛选
     */
    @BindView(R.id.fragment_home_monitor_enterprisename_search_et)
    EditText enterprisenameSearchEt;
    /**
     * 行业筛选-布局
     */
    @BindView(R.id.fragment_home_monitor_industry_ll)
    LinearLayout industrySelectLl;
    /**
     * 状态筛选-布局
     */
    @BindView(R.id.fragment_home_monitor_status_ll)
    LinearLayout statusLl;
    /**
     * 行业选择器
     */
    private OptionsPickerView industryOPV;
    /**
     * 状态选择器
     */
    private OptionsPickerView statusOPV;
    /**
     * 行业选择列表数据
     */
    private ArrayList<String> industryData = new ArrayList<>();
    /**
     * Entities behind the industry picker rows. Row 0 of industryData is the added "全部" entry, so
     * picker row n maps to element n-1 here. The list is replaced only by a non-empty result in
     * loadIndustryPicker.
     */
    private List<IndustryPickerDataEntity> industryPickerData = new ArrayList<>();
    /**
     * 查询行业code
     */
    private String searchIndustryCode="";
    /**
     * 状态选择列表数据
     */
    private ArrayList<String> statusData = new ArrayList<>();
    /**
     * 查询状态
     */
    private String searchStatus="";
    /**
     * 查询企业名字
     */
    private String searchEnterpriseName ="";

    /**
     * 用户信息
     */
    private UserEntity curUserEntity;
    /**
     * 网络是否正常
     */
    private boolean isOpenNet=true;

    /**
     * 地图数据实体类
     */
    private class MapMakersLaLo {
        /**
         * 地图经纬度
         */
        private Double pointLatitude=null, pointLongitude=null;

        /**
         * Holds one parsed coordinate pair collected in loadMapMakers, so markers are drawn only
         * after the bounding box and zoom have been computed.
         */
        public MapMakersLaLo (Double pointLatitude, Double pointLongitude) {
            this.pointLatitude =pointLatitude;
            this.pointLongitude =pointLongitude;
        }

        public Double getPointLatitude () {
            return pointLatitude;
        }

        public Double getPointLongitude () {
            return pointLongitude;
        }
    }

    /**
     * Puts the user under the "userEntity" key that initEventAndData reads back with
     * getArguments(), so the fragment has to be built here for that argument to exist.
     */
    public static HomeMonitorFragment getInstance (String title, UserEntity userEntity) {
        HomeMonitorFragment fragment = new HomeMonitorFragment();
        Bundle args = new Bundle();
        args.putSerializable("userEntity",userEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId () {
        return R.layout.fragment_home_monitor;
    }

    @Override
    protected void initEventAndData () {
        super.initEventAndData();

        // The cast matches what getInstance stored with putSerializable.
        curUserEntity= (UserEntity) getArguments().getSerializable("userEntity");
        //初始化加载对话框
        progressDialog=new SpotsDialog(getContext(), "加载中");
        //初始化提示信息对话框
        messageDialog=new MaterialDialog(getContext());
        messageDialog.btnNum(1);
        messageDialog.btnText("确定");
        messageDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick () {
                messageDialog.dismiss();
            }
        });
        // The loading dialog stays up until something calls showProgressDialog(false);
        // initLocation does so when there is no network.
        showProgressDialog(true);
        initList();
        // initMap sets mBaiduMap, which initLocation, loadMapMakers, clickChildEvent and getLevel
        // all dereference, so it runs before the permission step and before any list result can
        // arrive.
        initMap();
        mPresenter.checkPermission(new RxPermissions(getActivity()));
        initSwipe();
        // The pickers must exist before the industry and status click subscriptions below can show
        // them.
        initPicker();
        subscribeReloadBtnClickEvent();
        subscribeIndustrySelectLlClickEvent();
        subscribeStatusSelectLlClickEvent();

        /**
         * 设置搜索键的监听事件
         */
        enterprisenameSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction (TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Other actions return false, so the
                // default editor handling still runs for them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchEnterpriseName=enterprisenameSearchEt.getText().toString();
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    //加载数据
                    showProgressDialog(true);
                    // A new name search restarts at page "1" and keeps the current industry and
                    // status filters. Every list query in this class passes "" as the fourth
                    // argument.
                    mPresenter.getHomeMonitorListData("1",pageSize,searchEnterpriseName,"",searchIndustryCode,searchStatus);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化行业选择器和状态选择器
     */
    private void initPicker(){
        //行业选择器事件监听
        industryOPV = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect (int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if(options1==0){
                    searchIndustryCode="";
                }else{
                    // Shifted by one for the leading "全部" row. For example, picking row 3 reads
                    // industryPickerData.get(2). Row 0 clears the industry filter to "".
                    searchIndustryCode=industryPickerData.get(options1-1).getId();
                }
                //加载数据
                showProgressDialog(true);
                mPresenter.getHomeMonitorListData("1",pageSize,searchEnterpriseName,"",searchIndustryCode,searchStatus);
            }
        })
                .setTitleText("行业选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.parseColor("#BBBBBB"))//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中位置
                .setBgColor(Color.parseColor("#F5F5F5"))//背景颜色
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(Color.TRANSPARENT) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged (int options1, int options2, int options3) {
                    }
                })
                .build();

        //状态选择器事件监听
        statusOPV = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect (int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if(options1==0){
                    searchStatus="";
                }else{
                    // The status rows are the query values themselves, so row 2 sends "限产". Row 0
                    // ("全部") clears the filter to "".
                    searchStatus=statusData.get(options1);
                }
                //加载数据
                showProgressDialog(true);
                mPresenter.getHomeMonitorListData("1",pageSize,searchEnterpriseName,"",searchIndustryCode,searchStatus);
            }
        })
                .setTitleText("状态选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.parseColor("#BBBBBB"))//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中位置
                .setBgColor(Color.parseColor("#F5F5F5"))//背景颜色
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(Color.TRANSPARENT) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged (int options1, int options2, int options3) {
                    }
                })
                .build();
        // Row 0 is the "no filter" choice that onOptionsSelect maps to "". The other three rows
        // are sent as the status value.
        statusData.add("全部");
        statusData.add("停产");
        statusData.add("限产");
        statusData.add("生产");
        statusOPV.setPicker(statusData);
    }

    /**
     * 初始化下拉刷新
     */
    private void initSwipe () {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed, R.color.colorYellow, R.color.colorGreen);
        // The fragment itself handles the pull gesture in onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化列表
     */
    private void initList () {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(mLinearLayoutManager);
        mList.setHasFixedSize(true);
        mList.setItemAnimator(new SlideInLeftAnimator());
        //设置滑动到底部加载更多监听事件
        mEndLessOnScrollListener = new EndLessOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore (int currentPage) {
                if(isHasMoreDate){
                    // Asks for the page one above the listener's counter. Nothing is requested
                    // once setIsHasMore(false) has cleared isHasMoreDate, even though scrolling to
                    // the bottom still fires onLoadMore.
                    mPresenter.loadmoreListData(""+(currentPage+1),pageSize,searchEnterpriseName,"",searchIndustryCode,searchStatus);
                }
            }
        };
        mList.addOnScrollListener(mEndLessOnScrollListener);

        mData = new ArrayList<>();
        mAdapter = new HomeMonitorFragmentAdapter(R.layout.list_fragment_home_monitor_item,mData);
        // Child clicks inside an item row go to clickChildEvent with the clicked position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> clickChildEvent(view,position));
        mList.setAdapter(mAdapter);
    }

    /**
     * 点击item定位或跳转
     * @param view
     * @param i
     */
    private void clickChildEvent(View view, int i) {
        MonitorEnterpriseEntity data = mData.get(i);
        switch (view.getId()) {
            case R.id.list_fragment_home_monitor_item_content_ll:
                //定位到该企业
                if(!CommonUtils.isEmpty(mAdapter.getData().get(i).getLatitude())&& !CommonUtils.isEmpty(mAdapter.getData().get(i).getLongitude())){
                    double Latitude=Double.parseDouble(mAdapter.getData().get(i).getLatitude());
                    double Longitude=Double.parseDouble(mAdapter.getData().get(i).getLongitude());
                    //先清除图层,不然Marker会重复添加
                    mBaiduMap.clear();
                    // Because the layer was just cleared, the map then shows only this
                    // enterprise's marker, replacing any markers from loadMapMakers.
                    LatLng ll = new LatLng(Latitude, Longitude);
                    //定义Maker坐标点
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_location);
                    //构建MarkerOption，用于在地图上添加Marker
                    OverlayOptions option = new MarkerOptions()
                            .position(ll)
                            .icon(bitmap)
                            .zIndex(9)
                            .draggable(false);
                    mBaiduMap.addOverlay(option);
                    // Centres on the single marker at zoom 18, the same close zoom used when
                    // falling back to the user's own position.
                    MapStatus ms = new MapStatus.Builder().target(ll).zoom(18.0f).build();
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
                }else{
                    Toast.makeText(getContext(),"该项目没有设置经纬度",Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens pollution monitoring for this row's enterprise id, taken from mData at the
            // same position.
            case R.id.list_fragment_home_monitor_item_pollution_monitor_ll:
                //跳转到污染监测
                PollutionMainActivity.startActivity(_mActivity,data.getEnterpriseId());
                break;
        }
    }

    /**
     * 初始化地图
     */
    private void initMap () {
        mBaiduMap = mMapView.getMap();
        //设置默认缩放大小
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.zoomTo(12.0f);
        // Zoom 12 is only the starting view; loadMapMakers or a row click later changes it.
        mBaiduMap.setMapStatus(msUpdate);
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        //设置不允许地图旋转
        mUiSettings.setRotateGesturesEnabled(false);
        //设置地图不允许俯仰
        mUiSettings.setOverlookingGesturesEnabled(false);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
    }

    /**
     * 重新加载按钮点击事件监听
     */
    private void subscribeReloadBtnClickEvent () {
        // throttleFirst keeps the first click and drops any further click within 1000 ms, so a
        // double tap sends one reload request. The subscription is handed to the presenter.
        mPresenter.addRxBindingSubscribe(RxView.clicks(reloadBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    //重新加载数据
                    showProgressDialog(true);
                    mPresenter.getHomeMonitorListData("1",pageSize,searchEnterpriseName,"",searchIndustryCode,searchStatus);
                }));
    }

    /**
     * 行业选择器监听器事件
     */
    private void subscribeIndustrySelectLlClickEvent () {
        mPresenter.addRxBindingSubscribe(RxView.clicks(industrySelectLl)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    // industryData stays empty until loadIndustryPicker receives a non-empty list,
                    // so until then a toast is shown instead of the picker.
                    if(industryData.size()>0) {
                        industryOPV.show();
                    }else{
                        Toast.makeText(getActivity(),"没有查询到行业数据",Toast.LENGTH_SHORT).show();
                    }
                }));
    }
    /**
     * 状态选择器监听器事件
     */
    private void subscribeStatusSelectLlClickEvent () {
        mPresenter.addRxBindingSubscribe(RxView.clicks(statusLl)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> mPresenter != null)
                .subscribe(aVoid -> {
                    // The status picker always has its four fixed rows, so it is shown without a
                    // size check.
                    statusOPV.show();
                }));
    }

    @Override
    public void onResume () {
        super.onResume();
        // The MapView is given the fragment's lifecycle calls so the map resumes and pauses with
        // the screen.
        mMapView.onResume();
    }

    @Override
    public void onPause () {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy () {
        //销毁定位
        mLocationClient.stop();
        // Location display is turned off before the map view is destroyed and both map references
        // are dropped.
        mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mBaiduMap != null) {
            mBaiduMap = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化定位
     */
    @Override
    public void initLocation () {
        //1:定位模式
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        //2:声明LocationClient类实例并配置定位参数
        mLocationClient = new LocationClient(App.getInstance());
        //3:注册监听函数
        mLocationClient.registerLocationListener(myListener);
        // Options are applied to the client through setLocOption before start() is called below.
        LocationClientOption option = new LocationClientOption();
        //设置定位模式，高精度，低功耗，仅设备
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //返回的定位结果是百度经纬度，默认值gcj02
        option.setCoorType("bd09ll");
        //需要返回地址信息
        option.setIsNeedAddress(true);
        //设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setScanSpan(1000);
        // GPS is enabled together with the high-accuracy mode and a 1000 ms scan span, so fixes
        // keep arriving about once a second while the client runs.
        option.setOpenGps(true);
        //可选，默认false,设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        //可选，默认true,定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);
        //可选，默认false，设置是否收集CRASH信息，默认收集
        option.SetIgnoreCacheException(false);
        //wifi缓存超时时间，单位ms
        option.setWifiCacheTimeOut(5*60*1000);
        //不允许模拟定位
        option.setEnableSimulateGps(false);
        //4:设置定位参数
        mLocationClient.setLocOption(option);
        //5:定位图标
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location);
        // NORMAL mode does not move the map to follow the user. The true flag enables the
        // direction arrow, and icon_location is drawn for the user's position.
        MyLocationConfiguration configuration = new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker);
        mBaiduMap.setMyLocationConfiguration(configuration);
        //判断网络是否正常
        if(!CommonUtils.isNetworkConnected()){
            // Without a network the loading dialog is dismissed and the client is not started, so
            // no first fix and no list request follow.
            showProgressDialog(false);
            showMessageDialog(true,"请打开网络连接！");
            // With isOpenNet false, onRefresh retries initLocation instead of querying the list.
            isOpenNet=false;
        }else{
            isOpenNet = true;
            // Fixes are delivered to myListener, whose first fix triggers the first list load.
            mLocationClient.start();
        }
    }

    /**
     * 定位结果监听函数
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * Receives every fix the client reports while it runs.
         */
        @Override
        public void onReceiveLocation (BDLocation bdLocation) {
            // Ignores empty fixes, and fixes that arrive after onDestroy has set mMapView to null.
            if (bdLocation == null || mMapView == null){
                return;

            }
            // Every fix overwrites the stored position. getMax and the zoom-18 fallbacks in
            // loadMapMakers use these values.
            myLatitude=bdLocation.getLatitude();
            myLongitude=bdLocation.getLongitude();

            // Only the first fix loads the list; later fixes only update myLatitude and
            // myLongitude. The flag is never reset in this class.
            if (isFirstLocation) {
                isFirstLocation=false;
                mPresenter.getHomeMonitorListData("1",pageSize,searchEnterpriseName,"",searchIndustryCode,searchStatus);
            }
        }
    }

    /**
     * 加载列表
     * @param data
     */
    @Override
    public void loadMonitorList (List<MonitorEnterpriseEntity> data) {
        // replaceData swaps in a fresh first page, while loadMoreListData appends pages with
        // addData; the next load-more then asks for page 2 again.
        mEndLessOnScrollListener.setPreviousTotal(0);
        mAdapter.replaceData(data);
    }

    /**
     * 显示重新加载按钮
     * @param isShow
     */
    @Override
    public void showReloadBtn (boolean isShow,String reloadStr) {
        // The reload layout and the list take turns: showing one hides the other, and the button
        // label comes from the presenter's message.
        if(isShow){
            mList.setVisibility(View.GONE);
            reloadBtn.setText(reloadStr);
            reloadLl.setVisibility(View.VISIBLE);
        }else{
            reloadLl.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示加载等待Loading
     * @param ifShow 是否显示加载dialog
     */
    @Override
    public void showProgressDialog(boolean ifShow) {
        if(ifShow){
            progressDialog.show();
        }else{
            progressDialog.dismiss();
        }
    }

    /**
     * 是否显示提示信息dialog
     * @param content
     */
    @Override
    public void showMessageDialog(boolean ifShow,String content) {
        if(ifShow){
            // The text is set on each call, so the single dialog is reused for every message.
            messageDialog.content(content).show();
        }else{
            messageDialog.dismiss();
        }
    }

    /**
     * 设置是否还有更多数据
     * @param isHasMoreDate
     */
    @Override
    public void setIsHasMore(boolean isHasMoreDate) {
        // Read by the load-more listener in initList before it requests another page.
        this.isHasMoreDate=isHasMoreDate;
    }

    /**
     * 加载更多数据
     * @param data
     */
    @Override
    public void loadMoreListData(List<MonitorEnterpriseEntity> data) {
        // Appends after the rows already shown; loadMonitorList is the path that replaces them.
        mAdapter.addData(data);
    }

    /**
     * 重新加载
     */
    @Override
    public void onRefresh () {
        // With a working network, a pull reloads page "1" with the current filters.
        if(isOpenNet){
            mPresenter.getHomeMonitorListData("1",pageSize,searchEnterpriseName,"",searchIndustryCode,searchStatus);
        }else{
            // Stops the spinner at once, since no query is made here, and retries location setup,
            // which checks the network again.
            showRefresh(false);
            initLocation();
        }
    }

    /**
     * 设置下拉刷新是否加载状态
     * @param ifShow
     */
    @Override
    public void showRefresh(boolean ifShow) {
        mSwipeRefreshLayout.setRefreshing(ifShow);
    }

    /**
     * 设置列表的头部布局
     * @param data
     */
    @Override
    public void setListHeader(String data) {
        // A new header view is built on each call and shows the count string passed in.
        HomeMonitorListHeader listHeader = new HomeMonitorListHeader(getContext(), null);
        listHeader.setEnterpriseNum(data);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderView(listHeader);
    }

    /**
     * 设置地图定位标记
     */
    @Override
    public void loadMapMakers() {
        // Stays true unless at least one of the first ten rows has both coordinates.
        boolean isNoLocation=true;
        // An empty list skips the markers and centres on the user's position at zoom 18.
        if(mAdapter.getData().size()>0){
            //判断数据源是否存在经纬度，并先清除图层
            mBaiduMap.clear();
            latitudeList.clear();
            longitudeList.clear();
            List<MapMakersLaLo> pointList = new ArrayList<>();
            for(int i=0;i<mAdapter.getData().size();i++){
                // Only the first ten adapter rows are considered; the loop breaks at index 10.
                if(i<10){
                    // Rows missing either coordinate are skipped and get no marker.
                    if (!CommonUtils.isEmpty(mAdapter.getData().get(i).getLatitude()) && !CommonUtils.isEmpty(mAdapter.getData().get(i).getLongitude())) {
                        Double pointLatitude = Double.parseDouble(mAdapter.getData().get(i).getLatitude());
                        Double pointLongitude = Double.parseDouble(mAdapter.getData().get(i).getLongitude());
                        latitudeList.add(pointLatitude);
                        longitudeList.add(pointLongitude);
                        pointList.add(new MapMakersLaLo(pointLatitude, pointLongitude));
                        isNoLocation=false;
                    }
                }else{
                    break;
                }
            }
            // getMax also adds the user's position, so the box always contains it. For example,
            // enterprises at latitude 30.1 and 30.3 with the user at 30.0 give max 30.3, min 30.0
            // and centre 30.15.
            getMax();
            // Computes the corner-to-corner span of the box, which getLevel turns into a zoom
            // level.
            calculateDistance();
            getLevel();
            if (!isNoLocation) {
                // The centre is the middle of the bounding box, not the average of the points.
                Double pointLatitude = (maxLatitude + minLatitude) / 2;
                Double pointLongitude = (maxLongitude + minLongitude) / 2;
                // 设置中心点
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(pointLatitude, pointLongitude));
                mBaiduMap.animateMapStatus(update);
                // Clears again before drawing, so only the markers from this pass remain.
                mBaiduMap.clear();
                for (int j = 0; j < pointList.size(); j++) {
                    //为每个有经纬度的企业设置定位图标
                    LatLng ll = new LatLng(pointList.get(j).getPointLatitude(), pointList.get(j).getPointLongitude());
                    //定义Maker坐标点
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_location);
                    //构建MarkerOption，用于在地图上添加Marker
                    OverlayOptions option = new MarkerOptions()
                            .position(ll)
                            .icon(bitmap)
                            .zIndex(9)
                            .draggable(false);
                    mBaiduMap.addOverlay(option);
                 }
            }
            // With no usable coordinates, getMax has added only the user's position, so the span
            // is zero. The zoom-18 animation here then decides the final view.
            if(isNoLocation){
                //设置中心点到自己位置
                LatLng ll = new LatLng(myLatitude, myLongitude);
                MapStatus ms = new MapStatus.Builder().target(ll).zoom(18.0f).build();
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
            }
        }else{
            LatLng ll = new LatLng(myLatitude, myLongitude);
            MapStatus ms = new MapStatus.Builder().target(ll).zoom(18.0f).build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        }
    }

    /**
     * 加载行业选择器数据
     * @param data
     */
    @Override
    public void loadIndustryPicker(List<IndustryPickerDataEntity> data) {
        // A null or empty result leaves the previous picker rows and industryPickerData unchanged.
        if(data!=null){
            if(data.size()>0){
                //保存数据
                industryPickerData=data;
                //设置行业数据
                industryData.clear();
                // Adding "全部" first is what makes the options1-1 index shift in initPicker line up
                // with industryPickerData.
                industryData.add("全部");
                for(int i=0;i<data.size();i++){
                    industryData.add(data.get(i).getTradeName());
                }
                industryOPV.setPicker(industryData);
            }
        }
    }

    /**
     * 计算两点距离
     */
    private void calculateDistance(){
        // Measures from the (max, max) corner to the (min, min) corner, which is the box's
        // diagonal.
        distance= GeoHasher.GetDistance(maxLatitude,maxLongitude,minLatitude,minLongitude);
    }

    /**
     * 获取最大最小经纬度（包含自己的位置）
     */
    private void getMax(){
        // The own position is appended on every call. Because loadMapMakers clears both lists
        // first, the lists are never empty when Collections.max and min run here.
        latitudeList.add(myLatitude);
        longitudeList.add(myLongitude);
        maxLatitude=Collections.max(latitudeList);
        minLatitude=Collections.min(latitudeList);
        maxLongitude=Collections.max(longitudeList);
        minLongitude=Collections.min(longitudeList);
    }

    /**
     * 获取地图等级
     */
    private void getLevel(){
        // The table is ascending, and the loop picks the first entry larger than distance*1000, so
        // that value and the table must use the same unit.
        int[] levelDistance = new int[]{10,20,50,100,200,500,1000,2000,5000,10000,20000,25000,50000,100000,200000,500000,1000000,2000000};//地图比例尺级别
        for (int i = 0; i <levelDistance.length; i++){
            if (levelDistance[i] - distance*1000 > 0){
                // This works out to 22 - i. For example, distance 3 gives 3000; the first larger
                // entry is 5000 at i = 8, so level = 18 - 10 + 6 = 14. A span of zero gives 22.
                level = 18 - (i+2) + 6;
                // If distance*1000 is 2000000 or more, no entry matches, so neither level nor the
                // map zoom changes.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(level).build()));
                break;
            }
        }
    }
}
