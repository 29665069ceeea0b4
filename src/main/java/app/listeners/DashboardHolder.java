/*
 * Holds a fixed reference to one DashboardActivity, set once in the constructor.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

public final class DashboardHolder {
    public final DashboardActivity activity;

    public DashboardHolder(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }
}
