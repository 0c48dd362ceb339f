/*
 * Calls onLoadMore with an increasing page number when a RecyclerView laid out by a
 * LinearLayoutManager scrolls near its last item. A loading flag blocks repeat requests: it is set
 * after each request and cleared only once the item count grows past the recorded total.
 * setPreviousTotal resets the recorded total, the page and the flag.
 */
package com.norralin.environmentalPEM.component;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 监听RecyclerView滑动到底部时的事件
 */

public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {

  private int previousTotal = 0;
  private boolean loading = true;
  private int currentPage = 0;
  private LinearLayoutManager mLinearLayoutManager;
  private int visibleItemCount;
  private int totalItemCount;
  private int firstVisibleItem;

  public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
    this.mLinearLayoutManager = linearLayoutManager;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    //获取可见的Item总数目
    visibleItemCount = recyclerView.getChildCount();
    //获取RecyclerView总Item数目
    totalItemCount = mLinearLayoutManager.getItemCount();
    //获取到屏幕上显示Item中，第一个Item的位置
    firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
    //如果正在加载并且RecyclerView中可见Item总数大于上一页时，就不再加载
    if (loading) {
      if (totalItemCount > previousTotal) {
        loading = false;
        previousTotal = totalItemCount;
      } else if (totalItemCount < previousTotal) {
        // A smaller list, as after a reload, drops the recorded total to 0, so the next growth
        // clears the flag.
        previousTotal = 0;
      }
    }
    //如果已经不在加载中，显示的Item里可见的Item数目 + 第一个条目 >= RecyclerView总长度
    if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
      currentPage++;
      onLoadMore(currentPage);
      loading = true;
    }
  }

  public abstract void onLoadMore(int currentPage);

  /**
   * Resets the baseline and the page count, for a list that starts again from its first page.
   */
  public void setPreviousTotal(int previousTotal) {
    this.previousTotal = previousTotal;
    this.currentPage = 0;
    this.loading = true;
  }

}
