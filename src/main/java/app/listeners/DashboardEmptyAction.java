/*
 * A single shared instance serves as an ActionCallback whose onAction only reads
 * DashboardActivity.requestCode into a local and does no other work.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import app.listeners.callbacks.ActionCallback;

public final class DashboardEmptyAction implements ActionCallback {
    public static final DashboardEmptyAction instance = new DashboardEmptyAction();

    @Override
    public final void onAction() {
        int i = DashboardActivity.requestCode;
    }
}
