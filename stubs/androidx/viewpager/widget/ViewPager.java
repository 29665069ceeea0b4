/** Stand-in for AndroidX's ViewPager (androidx.viewpager.widget): shows one page at a time, no swiping. */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views of the pages made so far and shows the current one. Pages within the offscreen limit
 * of the current page are made too; a page's view, once made, is kept.
 */
public class ViewPager extends FrameLayout {

    /** Told when the pager's adapter is set. */
    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    /** Told when another page becomes current. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final List<OnAdapterChangeListener> adapterListeners = new ArrayList<>();
    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();
    private final SparseArray<View> pages = new SparseArray<>();
    private PagerAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = 1;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the old pages, shows page 0 of {@code adapter} and tells the adapter listeners. */
    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = this.adapter;
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        populate();
        for (OnAdapterChangeListener listener : new ArrayList<>(adapterListeners)) {
            listener.onAdapterChanged(this, old, adapter);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** How many pages on each side of the current one are made ahead (at least 1). */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    /** Shows page {@code item} (clamped to the pages there are) and tells the page listeners. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int position = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = position != currentItem;
        currentItem = position;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
                listener.onPageSelected(position);
            }
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterListeners.add(listener);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int last = Math.min(adapter.getCount() - 1, currentItem + offscreenPageLimit);
        for (int position = Math.max(0, currentItem - offscreenPageLimit); position <= last; position++) {
            if (pages.indexOfKey(position) < 0) {
                View view = adapter.instantiateItem(this, position);
                pages.put(position, view);
                if (view != null && view.getParent() == null) {
                    addView(view);
                }
            }
        }
        for (int k = 0; k < pages.size(); k++) {
            View view = pages.valueAt(k);
            if (view != null) {
                view.setVisibility(pages.keyAt(k) == currentItem ? VISIBLE : GONE);
            }
        }
    }
}
