/** Stand-in for AppCompat's AppCompatActivity (androidx.appcompat.app), under the short name the code uses. */
package c.b.c;

import android.app.Activity;

import c.l.a.i;

/** A plain Activity that owns one fragment manager. */
public class h extends Activity {

    private i fragmentManager;

    /** getSupportFragmentManager: this activity's one fragment manager. */
    public i n() {
        if (fragmentManager == null) {
            fragmentManager = new i(this);
        }
        return fragmentManager;
    }
}
