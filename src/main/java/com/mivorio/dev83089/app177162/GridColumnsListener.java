/*
 * One-shot layout listener that sets the dashboard grid to 3 columns when its width is over 1000
 * pixels and to 2 otherwise; it removes itself on the first layout pass that finds the grid, so
 * later resizes leave the column count unchanged.
 */
package com.mivorio.dev83089.app177162;

import android.view.ViewTreeObserver;
import android.widget.GridView;

final class GridColumnsListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final MivorioDashboardActivity activity;
  
  GridColumnsListener(MivorioDashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    GridView mainGridView = (GridView) activity.findViewById(R.id.gridview);
    if (mainGridView != null) {
      String message = "Aprox width is " + mainGridView.getWidth();
      mainGridView.getViewTreeObserver()
          .removeGlobalOnLayoutListener(this);
      // let's assume 1000 as threshold to determine whether to use 2 or 3
      // columns
      if (mainGridView.getWidth() > 1000) {
        mainGridView.setNumColumns(3);
      } else {
        mainGridView.setNumColumns(2);
      }
    }
  }
}
