package app.listeners;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Handles a command result: on success saves the song and scans the output, otherwise warns on the
 * UI thread via runOnUiThread.
 */
public final class PerformCommandCallback implements d.c.a.c_2 {
    public final PerformCommand activity;

    public PerformCommandCallback(PerformCommand performCommand) {
        this.activity = performCommand;
    }

    @Override
    public final void a(d.c.a.p result) {
        PerformCommand performCommand = this.activity;
        d.c.a.o returnCode = ((d.c.a.a) result).l;
        if (d.c.a.o.a(returnCode)) {
            SongModel songModel = PerformCommand.songModel;
            if (songModel != null) {
                // A failed save is only logged; the output scan below still runs.
                try {
                    AppUtils.saveSongModel(performCommand, songModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppUtils.scanOutput(performCommand, PerformCommand.statusText, performCommand.scanListener);
        } else if (!(returnCode != null && returnCode.a == 255)) {
            // no warning is shown for return code 255
            performCommand.runOnUiThread(new WrongWarningTask(performCommand));
        }
    }
}
