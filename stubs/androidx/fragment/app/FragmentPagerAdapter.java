/** Stand-in for AndroidX's FragmentPagerAdapter (androidx.fragment.app). */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** A pager adapter whose pages are fragments of one activity. */
public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of page {@code position}; must give the same fragment each time. */
    public abstract Fragment getItem(int position);

    /** Attaches the page's fragment to the activity, makes its view once and registers it. */
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        View view = fragment.performCreateView(fragmentManager.activity, container);
        fragmentManager.add(fragment);
        return view;
    }
}
