/*
 * Supplies a support-library pager with five pages, each inflated from the same item layout and
 * labelled with its position. instantiateItem adds each page view to the container and returns
 * that view as the page key. isViewFromObject checks that key by identity, and destroyItem later
 * removes the same view.
 */
package com.norralin.environmentalPEM.ui.main.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norralin.environmentalPEM.R;

public class HomeFraUltraAdapter extends PagerAdapter {

    private Context context;

    public HomeFraUltraAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The item is inflated with no parent; the addView call below is what attaches it to the
        // pager.
        LinearLayout homeFraAdapterItem = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_home_adapter_item, null);

        TextView homeFraAdapterItemTv = homeFraAdapterItem.findViewById(R.id.fragment_home_adapter_item_tv);
        LinearLayout homeFraAdapterItemCon = homeFraAdapterItem.findViewById(R.id.fragment_home_adapter_item_con);
        // Cases 0 to 4 cover every position that getCount allows; any other position would keep
        // the text from the layout.
        switch (position) {
            case 0:
                homeFraAdapterItemTv.setText("0");
                break;
            case 1:
                homeFraAdapterItemTv.setText("1");
                break;
            case 2:
                homeFraAdapterItemTv.setText("2");
                break;
            case 3:
                homeFraAdapterItemTv.setText("3");
                break;
            case 4:
                homeFraAdapterItemTv.setText("4");
                break;

        }
        // The pager shows only views that have been added to the container, so this must happen
        // before the key is returned.
        container.addView(homeFraAdapterItem);
        return homeFraAdapterItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the LinearLayout that instantiateItem returned, so this cast holds.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // If this count changes, the switch in instantiateItem must change with it so that every
        // page gets a label.
        return 5;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
