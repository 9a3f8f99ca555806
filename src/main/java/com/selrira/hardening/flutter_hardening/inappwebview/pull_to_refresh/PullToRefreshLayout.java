/*
 * Thin SwipeRefreshLayout subclass that exposes the refresh state and a way to end the refresh
 * spinner.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.pull_to_refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh parent of the in-app web view. */
public class PullToRefreshLayout extends SwipeRefreshLayout {

  public PullToRefreshLayout(Context context) {
    super(context);
  }

  public PullToRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Whether it is refreshing now. */
  public boolean getRefreshState() {
    return isRefreshing();
  }

  /**
   * Only ends a refresh; starting one is left to the swipe gesture or the inherited
   * setRefreshing(true).
   */
  public void stopRefresh() {
    setRefreshing(false);
  }
}
