/** Stand-in for AppCompat's AppCompatActivity (androidx.appcompat.app). */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/** A plain Activity that owns one fragment manager. */
public class AppCompatActivity extends Activity {

    private FragmentManager fragmentManager;

    /** This activity's one fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
