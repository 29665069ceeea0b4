/** Stand-in for Material's TabLayout (com.google.android.material.tabs): one tab a pager page. */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of tabs. Its only child is the strip (a LinearLayout); each tab is a LinearLayout holding
 * one TextView with the page title. The current page's tab is selected; a tap on a tab shows its page.
 */
public class TabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    private ViewPager viewPager;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Links this tab row to {@code pager}: tabs follow its adapter (now and whenever it is set) and page. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        if (pager != null) {
            pager.addOnAdapterChangeListener((changed, oldAdapter, newAdapter) -> {
                if (changed == viewPager) {
                    rebuildTabs();
                }
            });
            pager.addOnPageChangeListener(position -> {
                if (pager == viewPager) {
                    selectTab(position);
                }
            });
        }
        rebuildTabs();
    }

    private void rebuildTabs() {
        strip.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int position = 0; position < adapter.getCount(); position++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(position));
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.addView(title);
            int page = position;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            strip.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int k = 0; k < strip.getChildCount(); k++) {
            strip.getChildAt(k).setSelected(k == position);
        }
    }
}
