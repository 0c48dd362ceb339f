/*
 * Builds ECharts options, through the Java GsonOption wrapper, for two home-screen charts: one
 * compares today and yesterday as two filled lines, and one shows two bar series with a line over
 * them. Each static method creates a new option and sets its legend, axis tooltip and grid
 * margins. It then adds one value y-axis and one category x-axis, and attaches series whose arrays
 * line up by index with the x-axis categories. The class keeps no state, so every call returns an
 * option that is independent of any other.
 */
package com.norralin.environmentalPEM.ui.main.home;

import com.norralin.environmentalPEM.component.charts.valueAxis.MyValueAxis;
import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.code.LineType;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Bar;
import com.github.abel533.echarts.series.Line;

public class ChartUtils {

    /**
     * date1 gives the x-axis categories, and value1 (today) and value2 (yesterday) are plotted in
     * order against them, so value1[i] is drawn at date1[i].
     */
    public static GsonOption getPowerLineChartOptions(Object[] date1,Object[] value1,Object[] value2) {
        Object[] objects = {"今日","昨日"};
        GsonOption option = new GsonOption();
        option.title().show(false);
        option.legend().right("0");
        // ECharts links legend entries to series by exact name, so these strings must match the
        // names given to line0 and line1 below, or the legend cannot toggle those series.
        option.legend(objects);
        option.legend().textStyle().fontSize(10);//图例字体大小
        option.legend().textStyle().color("#808A92");//图例字体颜色

        // With the axis trigger, hovering one category shows a single tooltip that lists every
        // series value at that category.
        option.tooltip().trigger(Trigger.axis);

        //控制图表边框
        option.grid().left("10%");
        // The 10% left margin is wider than the others so the y-axis labels and unit name have
        // room.
        option.grid().right("2%");
        option.grid().top("14%");
        option.grid().bottom("12%");

        MyValueAxis myValueAxis = new MyValueAxis();//单位
        myValueAxis.axisLabel().textStyle().fontSize(10);//单位刻度字体名称大小
        myValueAxis.axisLabel().textStyle().color("#808A92");//单位刻度字体名称颜色
        myValueAxis.name("(kW)");
        myValueAxis.nameTextStyle().setColor("#808A92");
        myValueAxis.nameTextStyle().fontSize(10);
        // A negative line height and a left padding of 25 move the unit name away from its default
        // position above the axis.
        myValueAxis.nameTextStyle().lineHeight(-12);
        myValueAxis.nameTextStyle().padding(0,0,0,25);


        myValueAxis.axisLine().lineStyle().color("#cccccc");//单位线的颜色
        myValueAxis.axisTick().show(false);
        myValueAxis.splitLine().show(true);
        myValueAxis.splitLine().lineStyle().color("#E7EAED");
        myValueAxis.splitLine().lineStyle().type(LineType.dashed);
        // With scale on, the y range fits the data's minimum and maximum and is not forced to
        // include zero.
        myValueAxis.scale(true);
        option.yAxis(myValueAxis);


        CategoryAxis categoryAxis = new CategoryAxis();
        // Because scale may leave zero out of range, onZero(false) keeps the x-axis line at the
        // bottom of the grid and not at y = 0.
        categoryAxis.axisLine().onZero(false);
        // Without a boundary gap, the first and last points sit on the grid edges and not in the
        // middle of category bands.
        categoryAxis.boundaryGap(false);
        categoryAxis.data(date1);
        categoryAxis.axisLabel().textStyle().fontSize(10);//刻度字体名称大小
        categoryAxis.axisLabel().textStyle().color("#808A92");//刻度字体名称颜色
        categoryAxis.axisTick().show(false);
        categoryAxis.axisLine().lineStyle().color("#cccccc");//轴线颜色
        categoryAxis.splitLine().show(true);
        categoryAxis.splitLine().lineStyle().color("#E7EAED");
        categoryAxis.splitLine().lineStyle().type(LineType.dashed);
        option.xAxis(categoryAxis);

        Line line0 = new Line();
        line0.smooth(false).name("今日").data(value1);
        line0.itemStyle().normal().lineStyle().color("#EE7471");
        // An empty areaStyle object is enough to make ECharts fill the area under the line with
        // the default style.
        line0.areaStyle();

        Line line1 = new Line();
        line1.smooth(false).name("昨日").data(value2);
        line1.itemStyle().normal().lineStyle().setColor("#A9B6C6");
        line1.areaStyle();
        option.series(line0,line1);
        return option;
    }



    /**
     * value1 and value2 become side-by-side bars for today and yesterday, and value3 becomes a
     * line, all indexed by the date categories.
     */
    public static GsonOption getPollutionChartOptions(Object[] date,Object[] value1,Object[] value2,Object[] value3) {
        Object[] objects = {"今日","昨日"};
        GsonOption option = new GsonOption();
        option.title().show(false);
        option.legend().right("0");
        option.legend(objects);
        option.legend().textStyle().fontSize(10);//图例字体大小
        option.legend().textStyle().color("#808A92");//图例字体颜色

        option.tooltip().trigger(Trigger.axis);

        //控制图表边框
        option.grid().left("10%");
        option.grid().right("2%");
        option.grid().top("18%");
        option.grid().bottom("12%");

        CategoryAxis categoryAxis = new CategoryAxis();
        categoryAxis.axisLine().onZero(false);
        categoryAxis.boundaryGap(false);
        categoryAxis.data(date);
        categoryAxis.axisLabel().textStyle().fontSize(10);//刻度字体名称大小
        categoryAxis.axisLabel().textStyle().color("#7e878e");//刻度字体名称颜色
        categoryAxis.axisTick().show(false);
        categoryAxis.axisLine().lineStyle().color("#cfd4d8");//轴线颜色
        categoryAxis.splitLine().show(true);
        categoryAxis.splitLine().lineStyle().color("#E7EAED");
        categoryAxis.splitLine().lineStyle().type(LineType.dashed);
        option.xAxis(categoryAxis);


        MyValueAxis myValueAxis = new MyValueAxis();//单位
        myValueAxis.axisLabel().textStyle().fontSize(10);//单位刻度字体名称大小
        myValueAxis.axisLabel().textStyle().color("#7e878e");//单位刻度字体名称颜色
        myValueAxis.name("(处)");
        myValueAxis.nameTextStyle().setColor("#808A92");
        myValueAxis.nameTextStyle().fontSize(10);
        myValueAxis.nameTextStyle().lineHeight(-12);
        myValueAxis.nameTextStyle().padding(0,0,0,25);


        myValueAxis.axisLine().lineStyle().color("#cfd4d8");//单位线的颜色
        myValueAxis.axisTick().show(false);
        myValueAxis.splitLine().show(true);
        myValueAxis.splitLine().lineStyle().color("#E7EAED");
        myValueAxis.splitLine().lineStyle().type(LineType.dashed);
        myValueAxis.scale(true);
        option.yAxis(myValueAxis);

        // Bars with no stack setting are grouped next to each other within each category.
        Bar bar = new Bar();
        bar.name("今日").data(value1);

        Bar bar1 = new Bar();
        bar1.name("昨日").data(value2);

        Line line1 = new Line();
        line1.smooth(false).name("今日曲线").data(value3);
        // This colour is set on the item style, not the line style; ECharts uses it for the points
        // and also for the line when no line colour is given.
        line1.itemStyle().normal().setColor("#4c9fed");

        option.series(bar,bar1,line1);

        return option;
    }
}
