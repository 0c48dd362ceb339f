/*
 * One static helper that changes a bottom navigation view's label and selection behaviour through
 * its public setters alone.
 */
package com.norralin.environmentalPEM.utils;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

public class BottomNavigationViewHelper {

    /**
     * 始终显示所有标签，选中时不位移
     */
    public static void disableShiftMode(BottomNavigationView view) {
        // LABELED shows the label on every item, whatever the number of items.
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
