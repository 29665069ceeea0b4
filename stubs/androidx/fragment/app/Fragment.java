/** Stand-in for AndroidX's Fragment (androidx.fragment.app): arguments, host activity and one view. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A page of a pager: attached to its activity and given its view once, by the pager. */
public class Fragment {

    private Bundle arguments;
    private Activity activity;
    private View view;
    private boolean viewCreated;

    public Fragment() {
    }

    /** Does nothing by default. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** The activity this fragment is attached to, or null before. */
    public final Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    /** Makes this fragment's view; null by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The view made by onCreateView, or null. */
    public View getView() {
        return view;
    }

    /**
     * Attaches this fragment to {@code host} and, the first time only, makes its view with the host's
     * inflater. Returns the view (null if onCreateView gave none).
     */
    public final View performCreateView(Activity host, ViewGroup container) {
        activity = host;
        if (!viewCreated) {
            viewCreated = true;
            view = onCreateView(host.getLayoutInflater(), container, null);
        }
        return view;
    }
}
