// Stand-in for Android-PickerView's OptionsPickerView: shows the items in a titled list dialog and reports the chosen index.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    /** Choosing item i calls onOptionsSelect(i, 0, 0, the dialog's list view). */
    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(options.context).setTitle(options.title).setItems(labels, (dialog, which) -> {
            if (options.changeListener != null) options.changeListener.onOptionsSelectChanged(which, 0, 0);
            options.selectListener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView());
        }).show();
    }
}
