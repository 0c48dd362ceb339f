package com.norralin.environmentalPEM.component.charts.valueAxis;

import com.github.abel533.echarts.axis.Axis;
import com.github.abel533.echarts.code.AxisType;

/**
 * A value axis whose axis-name text style also has lineHeight and padding, which ECharts' own
 * style types lack.
 */
public class MyValueAxis extends Axis<MyValueAxis> {

    private NameTextStyle nameTextStyle;

    public MyValueAxis() {
        type(AxisType.value);
    }

    public NameTextStyle nameTextStyle() {
        if (nameTextStyle == null) {
            nameTextStyle = new NameTextStyle();
        }
        return nameTextStyle;
    }

    /**
     * The axis name's text style; serialized by Gson as {color, fontSize, lineHeight, padding[4]}.
     */
    public static class NameTextStyle {
        private String color;
        private Integer fontSize;
        private Integer lineHeight;
        private int[] padding;

        public NameTextStyle setColor(String color) {
            this.color = color;
            return this;
        }

        public NameTextStyle fontSize(int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public NameTextStyle lineHeight(int lineHeight) {
            this.lineHeight = lineHeight;
            return this;
        }

        public NameTextStyle padding(int top, int right, int bottom, int left) {
            this.padding = new int[]{top, right, bottom, left};
            return this;
        }
    }
}
