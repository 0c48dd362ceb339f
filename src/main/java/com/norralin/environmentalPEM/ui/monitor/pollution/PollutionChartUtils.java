/*
 * Builds an ECharts line-chart option from a set of x-axis categories and one
 * MonitorPollutionChartEntity per line. The legend, tooltip, grid margins and both axes get fixed
 * styling. Each entity then becomes a Line whose data are its chart points' values in order, with
 * name and colour taken from the entity. The lines become the series in list order.
 */
package com.norralin.environmentalPEM.ui.monitor.pollution;

import com.norralin.environmentalPEM.component.charts.valueAxis.MyValueAxis;
import com.norralin.environmentalPEM.model.bean.MonitorPollutionChartEntity;
import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.code.LineType;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Line;

import java.util.List;

public class PollutionChartUtils {

    /**
     *  描述：设置监控设备的日用电历线图的option样式
     */
    public static GsonOption getPowerLineChartOptions(Object[] xAxis, List<MonitorPollutionChartEntity> yLeftAxisValue) {

        // These two fixed labels are the whole legend, not derived from the entities, so a series
        // appears in the legend only if its name matches one of them.
        Object[] legend ={"今日","昨日"};

        GsonOption option = new GsonOption();
        option.title().show(false);
        //------设置图例------
        option.legend().right("0");
        option.legend(legend);
        option.legend().textStyle().fontSize(10);
        option.legend().textStyle().color("#808A92");
        //------悬浮tip------
        option.tooltip().trigger(Trigger.axis);
        //-------该项是整个canvas画布的布局----------
        option.grid().left("15%");
        option.grid().right("2%");
        option.grid().top("14%");
        option.grid().bottom("12%");
        //-------设置Y轴属性---------
        MyValueAxis valueAxis=new MyValueAxis();
        valueAxis.axisLabel().textStyle().fontSize(10);
        valueAxis.axisLabel().textStyle().color("#808A92");
        valueAxis.name("(kW)");
        valueAxis.nameTextStyle().setColor("#808A92");
        valueAxis.nameTextStyle().fontSize(10);
        valueAxis.nameTextStyle().lineHeight(-12);
        valueAxis.nameTextStyle().padding(0,0,0,25);
        valueAxis.axisLine().lineStyle().color("#cccccc");
        valueAxis.axisTick().show(false);
        valueAxis.splitLine().show(true);
        valueAxis.splitLine().lineStyle().color("#E7EAED");
        valueAxis.splitLine().lineStyle().type(LineType.dashed);
        valueAxis.scale(true);//设置Y轴不强制0刻度
        option.yAxis(valueAxis);
        //------X轴属性设置 ------
        CategoryAxis categoryAxis=new CategoryAxis();
        // onZero(false) keeps the X axis line at the bottom of the grid rather than at Y value 0,
        // which matters because scale(true) may leave 0 off the axis.
        categoryAxis.axisLine().onZero(false);
        // Without a boundary gap, the first and last categories sit on the grid edges.
        categoryAxis.boundaryGap(false);
        categoryAxis.data(xAxis);
        categoryAxis.axisLabel().textStyle().fontSize(10);
        categoryAxis.axisLabel().textStyle().color("#808A92");
        categoryAxis.axisTick().show(false);
        categoryAxis.axisLine().lineStyle().color("#cccccc");
        categoryAxis.splitLine().show(true);
        categoryAxis.splitLine().lineStyle().color("#E7EAED");
        categoryAxis.splitLine().lineStyle().type(LineType.dashed);
        option.xAxis(categoryAxis);

        // One Line per entity; an empty list gives an empty series array and a chart with axes
        // only.
        Line[] lineList = new Line[yLeftAxisValue.size()];
        for(int i=0;i<yLeftAxisValue.size();i++) {
            // An entity with 24 points, for example, yields a 24-element array plotted against the
            // first 24 categories of xAxis.
            Object[] chartDataArr=new Object[yLeftAxisValue.get(i).getChartData().size()];
            for (int j = 0; j <yLeftAxisValue.get(i).getChartData().size() ; j++) {
                chartDataArr[j]  =yLeftAxisValue.get(i).getChartData().get(j).getValue();
            }
            Line line = new Line();
            line.smooth(false).name(yLeftAxisValue.get(i).getMonitor()).data(chartDataArr).itemStyle().color(yLeftAxisValue.get(i).getColor()).normal().setColor(yLeftAxisValue.get(i).getColor());
            lineList[i] = line;
        }

        option.series(lineList);//将线段样式设置到图纸上
        return option;
    }
}
