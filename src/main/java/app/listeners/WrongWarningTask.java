/*
 * Runnable that, when run, shows the warning dialog of the given PerformCommand screen through the
 * static showWarningDialog, using the text of the wrong_warning string resource.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class WrongWarningTask implements Runnable {
    public final PerformCommand command;

    public WrongWarningTask(PerformCommand performCommand) {
        this.command = performCommand;
    }

    @Override
    public final void run() {
        PerformCommand performCommand = this.command;
        PerformCommand.showWarningDialog(performCommand, "" + performCommand.getResources().getString(R.string.wrong_warning));
    }
}
