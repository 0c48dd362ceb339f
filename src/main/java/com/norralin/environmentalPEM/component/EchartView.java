package com.norralin.environmentalPEM.component;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.abel533.echarts.json.GsonOption;

/**
 * A WebView showing assets/echarts.html; options are handed to the page's loadEcharts(option)
 * through a "javascript:" URL. An option given before the page has finished loading is kept and
 * loaded once it has.
 */
public class EchartView extends WebView {

    private static final String PAGE_URL = "file:///android_asset/echarts.html";

    private boolean pageReady;
    private String pendingOptionUrl;

    public EchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageReady = true;
                if (pendingOptionUrl != null) {
                    String optionUrl = pendingOptionUrl;
                    pendingOptionUrl = null;
                    loadUrl(optionUrl);
                }
            }
        });
        loadUrl(PAGE_URL);
    }

    /**
     * Draws the option. Its JSON goes into a single-quoted JS string literal in which every
     * character other than [A-Za-z0-9,.:{}[]-_] is written as a \\uXXXX escape.
     */
    public void refreshEchartsWithOption(GsonOption option) {
        String optionUrl = "javascript:loadEcharts('" + escapeJsString(option.toString()) + "')";
        if (pageReady) {
            loadUrl(optionUrl);
        } else {
            pendingOptionUrl = optionUrl;
        }
    }

    /**
     * Resizes the chart to width x height CSS pixels (dp).
     */
    public void resizeChart(int width, int height) {
        loadUrl("javascript:resizeChart(" + width + "," + height + ")");
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || ",.:{}[]-_".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
