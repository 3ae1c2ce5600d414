/*
 * Launcher screen that lists the web screens in a grid. The SCREENS array, the title array and the
 * grid position all share one index. The adapter builds each cell from that index, the click
 * listener opens the class at it, and the icon loader is asked for the icon at it. onCreate must
 * create the loader and read the titles before it sets the adapter, because getView uses both.
 */
package com.mivorio.dev83089.app177162;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The app's start: a grid with one cell a web screen. Icons load in the background through an
 * ActivityIconLoader.
 */
public class MivorioDashboardActivity extends SherlockActivity {

  /**
   * In the order of R.array.activity_icons and R.array.activity_titles.
   */
  static final Class<?>[] SCREENS = { Website79991.class, Website79992.class,
      Website79993.class, Website79997.class, Website79998.class, Website79999.class,
      Website80001.class, Website80023.class };

  ActivityIconLoader iconLoader;
  private String[] titles;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dashboard);

    // Made here, on the main thread, so results are posted to it.
    iconLoader = new ActivityIconLoader(new LruDrawableCache(this), this);
    // This array needs at least SCREENS.length entries; a shorter one makes getView throw for the
    // last positions.
    titles = getResources().getStringArray(R.array.activity_titles);

    GridView grid = (GridView) findViewById(R.id.gridview);
    grid.setAdapter(new IconAdapter());
    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes SCREENS directly, so tapping the fifth cell, position 4, opens
        // Website79998.
        startActivity(new Intent(MivorioDashboardActivity.this, SCREENS[position]));
      }
    });
    grid.getViewTreeObserver().addOnGlobalLayoutListener(new GridColumnsListener(this));
  }

  @Override
  protected void onDestroy() {
    iconLoader.recycleTypedArray();
    super.onDestroy();
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    // Id 0 is the value that ActionBarHelper.handleOptionsItem passes to showDialog for the About
    // item.
    if (id == 0) {
      return AboutDialogBuilder.createAboutDialog(this);
    }
    return super.onCreateDialog(id);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getSupportMenuInflater().inflate(R.menu.default_options_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The check short-circuits, so when the helper handles About the superclass never sees the
    // item.
    return ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
  }

  private final class IconAdapter extends BaseAdapter {

    @Override
    public int getCount() {
      return SCREENS.length;
    }

    @Override
    public Object getItem(int position) {
      return SCREENS[position];
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View cell = convertView;
      // Only a new cell is inflated; a recycled cell keeps its old title and icon until the lines
      // below overwrite them.
      if (cell == null) {
        cell = getLayoutInflater().inflate(R.layout.dashboard_item, parent, false);
      }
      ((TextView) cell.findViewById(R.id.title)).setText(titles[position]);
      ImageView icon = (ImageView) cell.findViewById(R.id.icon);
      // The tag tells a late result for a cell that now shows another screen.
      icon.setTag(position);
      // The target keeps the position it was made for, so a result can be matched against the tag
      // set above.
      iconLoader.loadIcon(position, new TagCheckedImageTarget(icon, position));
      return cell;
    }
  }
}
