// Stand-in for Material's BottomNavigationView: one tab per item of its app:menu, showing the
// item's icon and current title; a tap selects the item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.torsara.BlackAestheticWallpapers.R;

public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private final CharSequence[] shownTitles;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        int menuId = a.getResourceId(0, 0);
        a.recycle();
        PopupMenu popup = new PopupMenu(context, this);
        if (menuId != 0) {
            popup.inflate(menuId);
        }
        menu = popup.getMenu();
        shownTitles = new CharSequence[menu.size()];
        // There is no item limit here; Material's view throws when given more than five items.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setOnClickListener(view -> setSelectedItemId(item.getItemId()));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showTitles();
        if (menu.size() > 0) {
            check(menu.getItem(0).getItemId());
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }

    // Selects the item when the listener (if any) accepts it.
    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        // The listener also hears reselection; Material sends a reselected item to its reselected
        // listener when one is set.
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            check(id);
        }
    }

    private void check(int id) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean selected = item.getItemId() == id;
            item.setCheckable(true).setChecked(selected);
            getChildAt(i).setSelected(selected);
            // Selection shows only through alpha, not through Material's tinted icon and label
            // colours.
            getChildAt(i).setAlpha(selected ? 1f : 0.6f);
        }
    }

    // Titles may be re-set on the menu items; the tabs take them up when measured.
    private void showTitles() {
        for (int i = 0; i < shownTitles.length; i++) {
            CharSequence title = menu.getItem(i).getTitle();
            if (shownTitles[i] != title) {
                shownTitles[i] = title;
                ((TextView) getChildAt(i)).setText(title);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        showTitles();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
