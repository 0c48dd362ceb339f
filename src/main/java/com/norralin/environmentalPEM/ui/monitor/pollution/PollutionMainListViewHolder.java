/*
 * Holds the views of one pollution monitor list row and draws its line chart in an embedded web
 * view. ButterKnife fills the view fields once in the constructor. loadEchart then waits for the
 * chart page to finish loading, builds the chart options, escapes them and passes them to the
 * page's loadEcharts script function. An index and a loaded-content flag are stored only for
 * callers to set and read.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.component.EchartView;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionChartEntity;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class PollutionMainListViewHolder extends BaseViewHolder {

    @BindView(R.id.header_list_activity_pollution_main_num)
    TextView num;

    @BindView(R.id.header_list_activity_pollution_main_devicename_tv)
    TextView deviceNameTv;

    @BindView(R.id.header_list_activity_pollution_main_pollutionnum_tv)
    TextView pollutionnumTv;

    @BindView(R.id.header_list_activity_pollution_main_disposenum_tv)
    TextView disposenumTv;

    @BindView(R.id.content_list_activity_pollution_main_wait_ll)
    LinearLayout waitLl;

    @BindView(R.id.content_list_activity_pollution_main_Content_ll)
    LinearLayout ContentLl;

    @BindView(R.id.content_list_activity_pollution_main_pollution_lv)
    ListView pollutionLv;

    @BindView(R.id.content_list_activity_pollution_main_dispose_lv)
    ListView disposeLv;

    @BindView(R.id.content_list_activity_pollution_main_chart)
    EchartView echartView;

    @BindView(R.id.content_list_activity_pollution_main_pollution_device_num_tv)
    TextView pollutionDeviceNumTv;

    @BindView(R.id.content_list_activity_pollution_main_dispose_device_num_tv)
    TextView disposeDeviceNumTv;

    @BindView(R.id.content_list_activity_pollution_main_Content_title_ll)
    LinearLayout contentTitleLl;

    @BindView(R.id.content_list_activity_pollution_main_Content_msg_con_ll)
    LinearLayout contentMsgConLl;

    @BindView(R.id.content_list_activity_pollution_main_Content_detail_con_ll)
    LinearLayout contentDetailConLl;

    @BindView(R.id.content_list_activity_pollution_main_Content_refresh_ll)
    LinearLayout contentRefreshLl;

    @BindView(R.id.content_list_activity_pollution_main_Content_msg_tv)
    TextView contentMsgTv;

    @BindView(R.id.content_list_activity_pollution_main_chart_msg_con_ll)
    LinearLayout chartMsgConLl;

    @BindView(R.id.content_list_activity_pollution_main_chart_msg_tv)
    TextView chartMsgTv;

    private int viewHolderIndex;

    private boolean isHasLoadContent = false;

    public int getViewHolderIndex() {
        return viewHolderIndex;
    }

    public void setViewHolderIndex(int viewHolderIndex) {
        this.viewHolderIndex = viewHolderIndex;
    }

    public PollutionMainListViewHolder(View view) {
        super(view);
        // Fills every @BindView field from ids inside the row view; the fields stay null until
        // this returns.
        ButterKnife.bind(this, view);
    }

    public void loadEchart(Object[] xAxis, List<MonitorPollutionChartEntity> chartData, int chartWidth, int chartHeight) {
        // Only page loads that finish after this client is set trigger the callback, so call this
        // before the chart page finishes; a later call replaces the earlier client.
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The options are built when the page finishes, not when loadEchart is called,
                // from the xAxis array and chartData list captured here.
                String options = PollutionChartUtils.getPowerLineChartOptions(xAxis, chartData).toString();
                // All three arguments are single-quoted, so a 300 by 200 chart arrives as
                // loadEcharts('...','300','200') with strings; escaping keeps a quote in the
                // options from ending the first literal.
                String functionStr = "javascript:loadEcharts('" + escapeJsString(options) + "','" + chartWidth + "','" + chartHeight + "')";
                echartView.loadUrl(functionStr);
            }
        });
    }

    /**
     * Replaces each listed character with a backslash, the letter u and four hex digits, a form a
     * JavaScript string literal reads back as the same character; all other characters pass
     * through unchanged.
     */
    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                case '\'':
                case '"':
                case '\n':
                case '\r':
                // These two separators end a line in older JavaScript and would break the literal
                // if left raw.
                case '\u2028':
                case '\u2029':
                case '<':
                case '>':
                case '%':
                    // Locale.ROOT keeps the hex digits ASCII; a single quote, code 0x27, becomes
                    // backslash u0027.
                    sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }


    public boolean isHasLoadContent() {
        return isHasLoadContent;
    }

    public void setHasLoadContent(boolean hasLoadContent) {
        isHasLoadContent = hasLoadContent;
    }

}
