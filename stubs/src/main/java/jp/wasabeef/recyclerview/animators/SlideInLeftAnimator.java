// Stand-in for recyclerview-animators' SlideInLeftAnimator: DefaultItemAnimator whose added rows also slide in from the left.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SlideInLeftAnimator extends DefaultItemAnimator {
    /** The slide follows the fade-in that DefaultItemAnimator runs on the same view. */
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean pending = super.animateAdd(holder);
        View view = holder.itemView;
        float width = view.getRootView().getWidth();
        view.setTranslationX(-width);
        view.animate().setUpdateListener(a -> view.setTranslationX(-width * (1 - a.getAnimatedFraction())));
        return pending;
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().setUpdateListener(null);
        holder.itemView.setTranslationX(0);
    }
}
