// Stand-in for Android-PickerView's OptionsPickerBuilder: keeps the title and listeners that the view's dialog uses and builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public OnOptionsSelectChangeListener changeListener;
    public String title;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) { this.title = title; return this; }

    /**
     * This and the other styling and selection setters that only return this ignore their
     * argument, while Android-PickerView applies them to its wheel picker.
     */
    public OptionsPickerBuilder setContentTextSize(int size) { return this; }

    public OptionsPickerBuilder setDividerColor(int color) { return this; }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) { return this; }

    public OptionsPickerBuilder setBgColor(int color) { return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { return this; }

    public OptionsPickerBuilder isRestoreItem(boolean restore) { return this; }

    public OptionsPickerBuilder isCenterLabel(boolean center) { return this; }

    public OptionsPickerBuilder setOutSideColor(int color) { return this; }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) { changeListener = listener; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
