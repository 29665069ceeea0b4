/** Stand-in for AndroidX's PagerAdapter (androidx.viewpager.widget). */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Supplies a ViewPager's pages. */
public abstract class PagerAdapter {

    /** The number of pages. */
    public abstract int getCount();

    /** The tab title of page {@code position}; null by default. */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** The view of page {@code position} (made once, may be null); the pager adds it to {@code container}. */
    public abstract View instantiateItem(ViewGroup container, int position);
}
