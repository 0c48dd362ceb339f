/*
 * Shows an enterprise's equipment as an expandable list. Each row loads its pollution monitors,
 * its dispose monitors and a line chart the first time it is expanded. Startup, the reload button
 * and pull-to-refresh all ask the presenter for the equipment list of the "id" extra, and
 * loadPollutionMainData rebuilds the rows from the reply. Expanding a row calls
 * mPresenter.loadContent, whose result arrives in showContent. showContent requests the chart, and
 * showContentChart caches the series per equipment id in chartMap. Ticking a monitor in either
 * sub-list flips the matching series' checked flag in chartMap and redraws the chart through a
 * javascript: URL loaded into the row's chart view.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.base.activity.BaseActivity;
import com.norralin.environmentalPEM.contract.monitor.pollution.PollutionMainActivityContract;
import com.norralin.environmentalPEM.model.bean.EquipmentEntity;
import com.norralin.environmentalPEM.model.bean.MonitorEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionChartEntity;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionContentEntity;
import com.norralin.environmentalPEM.model.bean.MonitorTopEntity;
import com.norralin.environmentalPEM.presenter.monitor.pollution.PollutionMainActivityPresenter;
import com.andexert.expandablelayout.library.ExpandableLayoutListView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description ：污染/治理设施主界面
 */

public class PollutionMainActivity extends BaseActivity<PollutionMainActivityPresenter>
        implements PollutionMainActivityContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These five views are filled by PollutionMainActivity_ViewBinding, which looks each one up by
     * id; unbind sets them back to null.
     */
    @BindView(R.id.activity_pollution_toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_pollution_main_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.activity_pollution_main_list)
    ExpandableLayoutListView mList;
    @BindView(R.id.activity_pollution_main_reload_ll)
    LinearLayout reloadLl;
    @BindView(R.id.activity_pollution_main_reload_btn)
    Button reloadBtn;

    /**
     * The adapter receives the same list object as mData, and replaceData refills that list in
     * place, so both always refer to one list.
     */
    private PollutionMainListAdapter mAdapter;
    private List<MonitorTopEntity> mData; //主界面数据
    /**
     * Created in initEventAndData and reused for every load; showProgressDialog only shows or
     * dismisses it.
     */
    private AlertDialog progressDialog;
    /**
     * A single reusable dialog whose text is replaced on each showMessageDialog call.
     */
    private MaterialDialog messageDialog;

    /**
     * Holds the last chart series for each equipment id. The check handlers change the checked
     * flags on these entries in place and redraw from them. showListContentMsg removes an entry
     * before its row reloads.
     */
    private HashMap<String, List<MonitorPollutionChartEntity>> chartMap = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pollution_main;
    }

    /**
     * Left empty; the toolbar is set up in initEventAndData instead.
     */
    @Override
    protected void initToolbar() {

    }


    /**
     * The dialogs must be built before initList runs, because initList calls
     * showProgressDialog(true), which needs progressDialog to be set.
     */
    @Override
    protected void initEventAndData() {


        // 首先判断版本是否大于5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On 5.0 and later the layout extends under the status bar, and the bar is made
            // transparent so the content shows through.
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // On 4.4 the translucent-status flag is OR'd in, so flags already set stay set.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }

        // The title is cleared so the toolbar shows only the back icon.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_back16);
        setSupportActionBar(toolbar);
        // The back icon closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置swipeRefresh渐变颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRed, R.color.colorYellow, R.color.colorGreen);
        // 设置swipeRefresh下拉监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //初始化对话框
        progressDialog = new SpotsDialog(this, "加载中");
        messageDialog = new MaterialDialog(this);
        // One button; its click only dismisses the dialog.
        messageDialog.btnNum(1).btnText("确定");
        messageDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                messageDialog.dismiss();
            }
        });
        //初始化列表
        initList();

        // 订阅重新加载按钮点击事件
        subscribeReloadBtnClickEvent();



    }

    /**
     * Builds the empty shared list and the adapter first, then registers the expand handler, then
     * starts the first load with the progress dialog showing.
     */
    private void initList() {
        mData = new ArrayList<>();
        mAdapter = new PollutionMainListAdapter(PollutionMainActivity.this, mData, this);
        mList.setAdapter(mAdapter);
        // 为ExpandableLayoutView添加点击事件
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag is the holder that PollutionMainListAdapter.getView stored on the row.
                // Its loaded flag is set only in showContent. An already loaded row therefore
                // triggers no request when expanded again, while a row whose load failed retries
                // on the next click.
                PollutionMainListViewHolder viewHolder = (PollutionMainListViewHolder) view.getTag();
                // 第一次展开加载数据
                if (!viewHolder.isHasLoadContent()) {
                    // 重置为第一屏数据
                    viewHolder.waitLl.setVisibility(View.VISIBLE);
                    viewHolder.ContentLl.setVisibility(View.GONE);
                    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                    // Converts 150dp to pixels, rounded to nearest: at density 2.0 the value 300.5
                    // truncates to 300, and at 1.5 the value 225.5 gives 225.
                    int heightInPx = (int) (dm.density * 150.0F + 0.5F);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dm.widthPixels,
                            heightInPx);
                    viewHolder.waitLl.setLayoutParams(layoutParams);
                    // 第一次展开加载数据
                    mPresenter.loadContent(position, mAdapter.getmData().get(position).getEquipmentEntity().getId(), viewHolder);
                }
            }
        });

        // The dialog stays up until showProgressDialog(false) is called.
        showProgressDialog(true);
        // The enterprise id comes from the "id" extra set in startActivity. Every load, reload and
        // refresh reads the same extra.
        mPresenter.getPollutionMainData(getIntent().getStringExtra("id"));

    }


    /**
     * 启动本界面
     *
     * @param context Activity
     */
    public static void startActivity(Context context, String enterpriseId) {
        // The key "id" has to match the key read back in initList, the reload handler and
        // onRefresh.
        Intent intent = new Intent(context, PollutionMainActivity.class);
        intent.putExtra("id", enterpriseId);
        context.startActivity(intent);
    }

    /**
     * @description : 订阅重新加载按钮点击事件
     */
    private void subscribeReloadBtnClickEvent() {
        // throttleFirst keeps the first tap and drops further taps for one second after it. The
        // filter drops taps while mPresenter is null. The subscription is handed to the presenter
        // through addRxBindingSubscribe.
        mPresenter.addRxBindingSubscribe(
                RxView.clicks(reloadBtn)
                        .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                        .filter(view -> mPresenter != null)
                        .subscribe(view -> {
                            showProgressDialog(true);
                            mPresenter.getPollutionMainData(getIntent().getStringExtra("id"));
                        })
        );
    }

    /**
     * No progress dialog here: the swipe spinner is the indicator, and it is switched off only
     * through showRefresh(false).
     */
    @Override
    public void onRefresh() {
        // 刷新主界面设备
        mPresenter.getPollutionMainData(getIntent().getStringExtra("id"));
    }

    /**
     * 加载主界面数据，new List
     *
     * @param equipmentList
     */
    @Override
    public void loadPollutionMainData(List<EquipmentEntity> equipmentList) {
        // Each equipment gets one row, numbered from 1, so the third entry shows "3". The monitor
        // lists start empty and are filled only when the row is expanded.
        List<MonitorTopEntity> mMonitorTopEntities = new ArrayList<>();
        for (int i = 0; i < equipmentList.size(); i++) {
            MonitorTopEntity mMonitorTopEntity = new MonitorTopEntity();
            mMonitorTopEntity.setNum("" + (i + 1));
            mMonitorTopEntity.setEquipmentEntity(equipmentList.get(i));
            mMonitorTopEntity.setPollutionMonitors(new ArrayList<>());
            mMonitorTopEntity.setDisposeMonitors(new ArrayList<>());
            mMonitorTopEntities.add(mMonitorTopEntity);
        }
        // Copies the new rows into the shared list and notifies the list view to redraw.
        mAdapter.replaceData(mMonitorTopEntities);
    }

    @Override
    public void showReloadBtn(boolean show, String text) {
        // The list and the reload panel are never visible together; text is the label shown on the
        // reload button.
        if (show) {
            mList.setVisibility(View.GONE);
            reloadBtn.setText(text);
            reloadLl.setVisibility(View.VISIBLE);
        } else {
            reloadLl.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessageDialog(boolean show, String text) {
        if (show) {
            // The text is set before each show because the same dialog instance is reused.
            messageDialog.content(text).show();
        } else {
            messageDialog.dismiss();
        }
    }

    @Override
    public void showRefresh(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * 展示cotentView的内容
     */
    @Override
    public void showContent(int viewHolderIndex, MonitorPollutionContentEntity monitorPollutionContentEntity, PollutionMainListViewHolder itemViewHolder, String equmentId) {

        //标记为已加载
        itemViewHolder.setHasLoadContent(true);

        // 提取数据到list
        HashMap<String, String> monitorColors = new HashMap<>();

        // ids joins the ids of plist and then tlist with commas, with no leading comma: plist ids
        // a, b and tlist id c give "a,b,c". That string is sent to loadMonitorChart at the end of
        // this method. monitorColors is keyed by monitor name, so a name that appears in both
        // lists keeps the later tlist colour.
        List<MonitorEntity> pollutionMonitors = monitorPollutionContentEntity.getPlist();
        String ids = "";
        for (int i = 0; i < pollutionMonitors.size(); i++) {
            //分割，拼接字符串
            if (ids.length() > 0) {
                ids += ("," + pollutionMonitors.get(i).getId());

            } else {
                ids = pollutionMonitors.get(i).getId();

            }
            monitorColors.put(pollutionMonitors.get(i).getMonitorName(), pollutionMonitors.get(i).getColor());
        }
        List<MonitorEntity> disposeMonitors = monitorPollutionContentEntity.getTlist();
        for (int i = 0; i < disposeMonitors.size(); i++) {
            if (ids.length() > 0) {
                ids += ("," + disposeMonitors.get(i).getId());
            } else {
                ids = disposeMonitors.get(i).getId();
            }

            monitorColors.put(disposeMonitors.get(i).getMonitorName(), disposeMonitors.get(i).getColor());

        }


        // 主内容改为可见
        itemViewHolder.waitLl.setVisibility(View.GONE);
        // From here on the row shows its content panel instead of the wait panel.
        itemViewHolder.ContentLl.setVisibility(View.VISIBLE);
        // 设置设备列表高度
        int rowHeightInPx = (int) (mContext.getResources().getDisplayMetrics().density * 30.0F + 0.5F);
        // 设置高度
        int pollutionRows = pollutionMonitors.size() > 1 ? pollutionMonitors.size() : 1;
        // Each list is sized to show every row without scrolling: its height is rows × 30dp, with
        // at least one row. At density 2.0 one row is (int)(60.5) = 60 px, so 3 monitors give 180
        // px and an empty list still gives 60 px.
        LinearLayout.LayoutParams layoutParam = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                pollutionRows * rowHeightInPx);
        itemViewHolder.pollutionLv.setLayoutParams(layoutParam);
        // 污染设备列表adapter，继承内容设置监听
        ListPollutionDeviceAdapter pollutionDeviceAdapter = new ListPollutionDeviceAdapter(mContext, pollutionMonitors) {
            @Override
            public void selfOnCheckListener(MonitorEntity monitorEntity, boolean isChecked) {
                super.selfOnCheckListener(monitorEntity, isChecked);
                if (chartMap.get(equmentId) != null) {
                    List<MonitorPollutionChartEntity> entity = chartMap.get(equmentId);

                    for (int i = 0; i < entity.size(); i++) {
                        if (monitorEntity.getMonitorName().equals(entity.get(i).getMonitor())) {
                            chartMap.get(equmentId).get(i).setChecked(isChecked);
                        }
                    }
                    loadAndRefreshChart(chartMap.get(equmentId), itemViewHolder);

                }

            }
        };
        // The adapter captures equmentId and itemViewHolder, so each row's checkboxes update only
        // that row's chart.
        itemViewHolder.pollutionLv.setAdapter(pollutionDeviceAdapter);

        // 设置设备列表高度
        int disposeRows = disposeMonitors.size() > 1 ? disposeMonitors.size() : 1;
        LinearLayout.LayoutParams layoutParam1 = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                disposeRows * rowHeightInPx);
        itemViewHolder.disposeLv.setLayoutParams(layoutParam1);
        // 处理设施列表adapter，继承内容设置监听
        ListDisposeDeviceAdapter disposeDeviceAdapter = new ListDisposeDeviceAdapter(mContext, disposeMonitors) {

            // Same as the pollution list: matching series in chartMap take the new checked state
            // and the chart is redrawn, but only once chart data exists for this equipment.
            @Override
            public void selfOnCheckListener(MonitorEntity monitorEntity, boolean isChecked) {
                super.selfOnCheckListener(monitorEntity, isChecked);
                if (chartMap.get(equmentId) != null) {
                    List<MonitorPollutionChartEntity> entity = chartMap.get(equmentId);

                    for (int i = 0; i < entity.size(); i++) {
                        if (monitorEntity.getMonitorName().equals(entity.get(i).getMonitor())) {
                            chartMap.get(equmentId).get(i).setChecked(isChecked);
                        }
                    }
                    loadAndRefreshChart(chartMap.get(equmentId), itemViewHolder);
                }

            }
        };
        itemViewHolder.disposeLv.setAdapter(disposeDeviceAdapter);

        // The counts shown are the sizes of the lists just loaded.
        itemViewHolder.pollutionDeviceNumTv.setText("" + pollutionMonitors.size());
        itemViewHolder.disposeDeviceNumTv.setText("" + disposeMonitors.size());

        //请求曲线
        mPresenter.loadMonitorChart(ids, itemViewHolder, equmentId, monitorColors);

    }


    /**
     * Replaces any earlier series for this equipment, so later check toggles act on the newest
     * data.
     */
    @Override
    public void showContentChart(List<MonitorPollutionChartEntity> chartData, PollutionMainListViewHolder itemViewHolder, String equmentId) {
        //保存chart数据，将HashMap
        chartMap.put(equmentId, chartData);
        loadAndRefreshChart(chartData, itemViewHolder);

    }

    /**
     * hasData becomes true if any series has points, checked or not. Only checked series are
     * drawn, and the x axis comes from the longest checked series. For example, checked A with 4
     * points and B with 6 points give B's 6 times; an unchecked C with 10 points is not used for
     * the axis. A checked series only replaces the axis when strictly longer, so on a tie the
     * earlier one wins. If nothing is checked but data exists, the chart is drawn with an empty
     * axis and no series.
     */
    private void loadAndRefreshChart(List<MonitorPollutionChartEntity> chartData, PollutionMainListViewHolder itemViewHolder) {
        // Stays empty when no checked series has any points.
        Object[] time = new Object[]{};
        boolean hasData = false;
        List<MonitorPollutionChartEntity> filterChartData = new ArrayList<>();
        int timeIndex = 0;
        for (int i = 0; i < chartData.size(); i++) {
            if (chartData.get(i).getChartData().size() > 0) {
                hasData = true;
            }
            //加入判断，选中的才加入返回
            if (chartData.get(i).isChecked()) {
                // This array is allocated for every checked series but is kept only when that
                // series is the longest so far.
                Object[] times = new Object[chartData.get(i).getChartData().size()];
                // 找出时间最长的曲线作为x轴坐标
                if (chartData.get(i).getChartData().size() > timeIndex) {
                    for (int j = 0; j < chartData.get(i).getChartData().size(); j++) {
                        times[j] = chartData.get(i).getChartData().get(j).getTime();
                    }
                    timeIndex = chartData.get(i).getChartData().size();
                    time = times;
                }
                filterChartData.add(chartData.get(i));


            }
        }

        if (hasData) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            int heightInPx = (int) (dm.density * 50.0F + 0.5F);
            // Calls the page function loadEcharts with three single-quoted arguments: the escaped
            // options JSON, a width of a third of the screen divided by 3.2 (written as a double,
            // so it always has a decimal point), and a height of 50dp in pixels (150 at density
            // 3.0).
            String powerLineChart = "javascript:loadEcharts('" + escapeJsString(PollutionChartUtils.getPowerLineChartOptions(time,
                    filterChartData).toString()) + "','" +
                    (dm.widthPixels / 3.2) + "','" + heightInPx + "')";
            itemViewHolder.echartView.loadUrl(powerLineChart);
        } else {
            // Reached only when every series is empty; the message panel replaces the chart.
            showChartContentMsg(true, itemViewHolder, "没有查询到数据");

        }
    }

    /**
     * 将字符串转义为可放入单引号JS字符串字面量的形式
     */
    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ',' || c == '.' || c == ':' || c == '{' || c == '}'
                    || c == '[' || c == ']' || c == '-' || c == '_') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // Left-pads the hex to four digits; a two-digit code like 27 gets two zeros.
                for (int k = hex.length(); k < 4; k++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }


    /**
     * The cached chart for this equipment is dropped first, so check toggles before new chart data
     * arrives only run the base handling. With isMsg the message panel is shown and the title row
     * is fixed to 30dp; otherwise the detail panel is shown. The refresh listener is set again on
     * every call and replaces the previous one.
     */
    @Override
    public void showListContentMsg(boolean isMsg, PollutionMainListViewHolder itemViewHolder, String showMsg, int viewHolderIndex, String equmentId) {
        //加载请求刷新曲线清除保存的数据
        chartMap.remove(equmentId);

        // 主内容改为可见
        if (isMsg) {
            itemViewHolder.waitLl.setVisibility(View.GONE);
            itemViewHolder.ContentLl.setVisibility(View.VISIBLE);
            itemViewHolder.contentMsgConLl.setVisibility(View.VISIBLE);
            itemViewHolder.contentDetailConLl.setVisibility(View.GONE);
            itemViewHolder.contentMsgTv.setText(showMsg);

            // 设置高度
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            int heightInPx = (int) (dm.density * 30.0F + 0.5F);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dm.widthPixels,
                    heightInPx);
            // The title row is made as wide as the screen.
            itemViewHolder.contentTitleLl.setLayoutParams(layoutParams);
        } else {
            itemViewHolder.waitLl.setVisibility(View.GONE);
            itemViewHolder.ContentLl.setVisibility(View.VISIBLE);
            itemViewHolder.contentMsgConLl.setVisibility(View.GONE);
            itemViewHolder.contentDetailConLl.setVisibility(View.VISIBLE);
        }


        // 设置列表刷新监听
        itemViewHolder.contentRefreshLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 重置为第一屏数据
                itemViewHolder.waitLl.setVisibility(View.VISIBLE);
                itemViewHolder.ContentLl.setVisibility(View.GONE);
                // Reloads the same position and equipment, and the reply goes through showContent
                // or this method again.
                mPresenter.loadContent(viewHolderIndex, equmentId, itemViewHolder);
            }
        });
    }

    @Override
    public void showChartContentMsg(boolean isMsg, PollutionMainListViewHolder itemViewHolder, String showMsg) {
        // Whichever view is shown, the message panel or the chart, gets the same full-width,
        // 150dp-high size.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int heightInPx = (int) (dm.density * 150.0F + 0.5F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dm.widthPixels,
                heightInPx);
        if (isMsg) {
            itemViewHolder.chartMsgConLl.setVisibility(View.VISIBLE);
            itemViewHolder.echartView.setVisibility(View.GONE);
            itemViewHolder.chartMsgTv.setText(showMsg);
            // 设置提示区域大小
            itemViewHolder.chartMsgConLl.setLayoutParams(layoutParams);
        } else {
            itemViewHolder.chartMsgConLl.setVisibility(View.GONE);
            itemViewHolder.echartView.setVisibility(View.VISIBLE);

            // 设置图表区域大小
            itemViewHolder.echartView.setLayoutParams(layoutParams);
        }
    }


}
