/** Stand-in for AndroidX's FragmentManager (androidx.fragment.app). */
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** One activity's fragments whose views have been made. */
public class FragmentManager {

    final Activity activity;
    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** The fragments whose views have been made, in that order. */
    public List<Fragment> getFragments() {
        return fragments;
    }

    void add(Fragment fragment) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
    }
}
