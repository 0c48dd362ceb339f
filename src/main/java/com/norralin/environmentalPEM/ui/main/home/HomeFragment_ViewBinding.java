/*
 * Connects the views of a HomeFragment's layout to the fragment's fields, and later clears them.
 * The constructor looks up each view by its resource id under the given source view, casts it to
 * the declared type and writes it straight into the fragment. unbind sets those same fields back
 * to null and drops the stored fragment. The calls must come in order: construct once, then unbind
 * once, because a second unbind throws.
 */
package com.norralin.environmentalPEM.ui.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.component.EchartView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

/**
 * Holds the fragment from construction until unbind. A non-null target means the bindings are
 * still live.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null means the views have already been
     * released, which is the state unbind checks for.
     */
    private HomeFragment target;

    /**
     * Must run on the UI thread, as the annotation requires. source is the root to search,
     * normally the fragment's inflated layout. Every lookup uses findRequiredViewAsType, so a
     * layout that lacks one of these ids, or holds a view of another type under it, makes
     * construction throw instead of leaving a field null.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // The quoted "field ..." strings only describe the view in the exception message when a
        // lookup fails. Each id must exist in the layout that source came from.
        target.topSwipe = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_swipe, "field 'topSwipe'", SwipeRefreshLayout.class);
        // Each chart is paired with a no-data text view, so the fragment can switch between the
        // chart and its empty message.
        target.powerChartNodataTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_power_chart_nodata_tv, "field 'powerChartNodataTv'", TextView.class);
        target.powerChart = Utils.findRequiredViewAsType(source, R.id.fragment_home_power_chart, "field 'powerChart'", EchartView.class);
        target.pollutionChartNodataTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_pollution_chart_nodata_tv, "field 'pollutionChartNodataTv'", TextView.class);
        target.pollutionChartLl = Utils.findRequiredViewAsType(source, R.id.fragment_home_pollution_chart_ll, "field 'pollutionChartLl'", LinearLayout.class);
        target.pollutionChart = Utils.findRequiredViewAsType(source, R.id.fragment_home_pollution_chart, "field 'pollutionChart'", EchartView.class);
        // The dispose layout, no-data text and chart ids are spelled with a capital D, while the
        // dispose button id is not. Lookup is by exact resource name, so renaming the id on only
        // one side, layout or code, stops it from building.
        target.disposeChartLl = Utils.findRequiredViewAsType(source, R.id.fragment_home_Dispose_chart_ll, "field 'disposeChartLl'", LinearLayout.class);
        target.disposeChartNodataTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_Dispose_chart_nodata_tv, "field 'disposeChartNodataTv'", TextView.class);
        target.disposeChart = Utils.findRequiredViewAsType(source, R.id.fragment_home_Dispose_chart, "field 'disposeChart'", EchartView.class);
        target.pollutionChartBtn = Utils.findRequiredViewAsType(source, R.id.fragment_home_pollution_chart_btn, "field 'pollutionChartBtn'", Button.class);
        target.disposeChartBtn = Utils.findRequiredViewAsType(source, R.id.fragment_home_dispose_chart_btn, "field 'disposeChartBtn'", Button.class);
        // These text views make up the summary area at the top of the layout; all of their ids
        // share the fragment_home_top_layout prefix.
        target.enterprisenameTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_enterprisename_tv, "field 'enterprisenameTv'", TextView.class);
        target.tdevicenumTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_tdevicenum_tv, "field 'tdevicenumTv'", TextView.class);
        target.pdevicenumTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_pdevicenum_tv, "field 'pdevicenumTv'", TextView.class);
        target.monitornumTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_monitornum_tv, "field 'monitornumTv'", TextView.class);
        target.enterprsecountyTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_enterprsecounty_tv, "field 'enterprsecountyTv'", TextView.class);
        // Each count text view below is followed by a RoundCornerProgressBar. This bar's field and
        // id end in rbar, where the later ones end in rcbar, and both the field assignment and the
        // lookup depend on that exact spelling.
        target.enterprsecountyRbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_enterprsecounty_rbar, "field 'enterprsecountyRbar'", RoundCornerProgressBar.class);
        target.equeventcountyTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_equeventcounty_tv, "field 'equeventcountyTv'", TextView.class);
        target.equeventcountyRcbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_equeventcounty_rcbar, "field 'equeventcountyRcbar'", RoundCornerProgressBar.class);
        target.enterprsecounttTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_enterprsecountt_tv, "field 'enterprsecounttTv'", TextView.class);
        target.enterprsecounttRcbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_enterprsecountt_rcbar, "field 'enterprsecounttRcbar'", RoundCornerProgressBar.class);
        target.equeventcounttTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_equeventcountt_tv, "field 'equeventcounttTv'", TextView.class);
        target.equeventcounttRcbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_equeventcountt_rcbar, "field 'equeventcounttRcbar'", RoundCornerProgressBar.class);
        target.stopcountyTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_stopcounty_tv, "field 'stopcountyTv'", TextView.class);
        target.stopcountyRcbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_stopcounty_rcbar, "field 'stopcountyRcbar'", RoundCornerProgressBar.class);
        target.undocountyTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_undocounty_tv, "field 'undocountyTv'", TextView.class);
        target.undocountyRcbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_undocounty_rcbar, "field 'undocountyRcbar'", RoundCornerProgressBar.class);
        target.stopcounttTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_stopcountt_tv, "field 'stopcounttTv'", TextView.class);
        target.stopcounttRcbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_stopcountt_rcbar, "field 'stopcounttRcbar'", RoundCornerProgressBar.class);
        target.undocounttTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_undocountt_tv, "field 'undocounttTv'", TextView.class);
        target.undocounttRcbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_top_layout_undocountt_rcbar, "field 'undocounttRcbar'", RoundCornerProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fragment's views can
        // still be nulled after the binding is marked released.
        HomeFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException, so each
        // binding may be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means the fragment no longer holds the old view hierarchy once
        // it is gone. From here on, any fragment code that reads these fields gets null until a
        // new binding is made.
        target.topSwipe = null;
        target.powerChartNodataTv = null;
        target.powerChart = null;
        target.pollutionChartNodataTv = null;
        target.pollutionChartLl = null;
        target.pollutionChart = null;
        target.disposeChartLl = null;
        target.disposeChartNodataTv = null;
        target.disposeChart = null;
        target.pollutionChartBtn = null;
        target.disposeChartBtn = null;
        target.enterprisenameTv = null;
        target.tdevicenumTv = null;
        target.pdevicenumTv = null;
        target.monitornumTv = null;
        target.enterprsecountyTv = null;
        target.enterprsecountyRbar = null;
        target.equeventcountyTv = null;
        target.equeventcountyRcbar = null;
        target.enterprsecounttTv = null;
        target.enterprsecounttRcbar = null;
        target.equeventcounttTv = null;
        target.equeventcounttRcbar = null;
        target.stopcountyTv = null;
        target.stopcountyRcbar = null;
        target.undocountyTv = null;
        target.undocountyRcbar = null;
        target.stopcounttTv = null;
        target.stopcounttRcbar = null;
        target.undocounttTv = null;
        target.undocounttRcbar = null;
    }
}
