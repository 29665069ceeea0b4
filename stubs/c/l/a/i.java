/** Stand-in for AndroidX's FragmentManager (androidx.fragment.app), under the short name the code uses. */
package c.l.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** One activity's fragments whose views have been made. */
public class i {

    final Activity activity;
    private final List<Fragment> fragments = new ArrayList<>();

    public i(Activity activity) {
        this.activity = activity;
    }

    /** getFragments: the fragments whose views have been made, in that order. */
    public List<Fragment> c() {
        return fragments;
    }

    void add(Fragment fragment) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
    }
}
