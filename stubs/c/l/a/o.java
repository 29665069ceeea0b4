/** Stand-in for AndroidX's FragmentPagerAdapter (androidx.fragment.app), under the short name the code uses. */
package c.l.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

/** A pager adapter whose pages are fragments of one activity. */
public abstract class o extends PagerAdapter {

    private final i fragmentManager;

    public o(i fragmentManager) {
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
