/*
 * On a click in the dashboard dialog, opens the rating flow through AppUtils.rateApp and then
 * dismisses the dialog; rating is started before the dismiss, using the activity and dialog given
 * to the constructor.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import app.listeners.utils.AppUtils;

public final class DashboardDismissListener implements View.OnClickListener {
    public final DashboardActivity dashboard;
    public final Dialog dialog;

    public DashboardDismissListener(DashboardActivity dashboard2, Dialog dialog2) {
        this.dashboard = dashboard2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity dashboard2 = this.dashboard;
        Dialog dialog2 = this.dialog;
        AppUtils.rateApp(dashboard2);
        dialog2.dismiss();
    }
}
