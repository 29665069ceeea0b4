/*
 * Launches SoundPickerActivity for a result when clicked. The picker is set up through Intent
 * extras: a combined file filter, a closeable flag and the app name as title. Its answer comes
 * back to Mp3Mixer under request code 978.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.listeners.filefilters.filters.CompositeFilter;
import app.listeners.filefilters.filters.DirectoryFilter;
import app.listeners.filefilters.filters.PatternFilter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.FileFilter;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class PickSoundListener implements View.OnClickListener {
    public final Mp3Mixer activity;

    public PickSoundListener(Mp3Mixer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Mp3Mixer activity = this.activity;
        // (?i) makes the extension test case-insensitive, so track.mp3 and TRACK.FLAC both match,
        // while track.mp3.txt does not because of the $ anchor.
        Pattern audioPattern = Pattern.compile(".*\\.(?i)(mp3|wav|aac|m4a|flac|ogg)$");
        Integer requestCode = 978;
        String title = activity.getString(R.string.app_name);
        if (requestCode == null) {
            throw new RuntimeException("You must pass request code by calling withRequestCode method");
        }
        ArrayList<FileFilter> filters = new ArrayList<>();
        filters.add(new DirectoryFilter());
        if (audioPattern != null) {
            filters.add(new PatternFilter(audioPattern, false));
        }
        // The directory filter and the audio pattern filter travel together inside an Intent
        // extra, so CompositeFilter must be Serializable or Parcelable.
        CompositeFilter filter = new CompositeFilter(filters);
        Intent intent = new Intent(activity, SoundPickerActivity.class);
        intent.putExtra("arg_filter", filter);
        intent.putExtra("arg_closeable", Boolean.TRUE);
        if (title != null) {
            // The cast selects the CharSequence overload of putExtra, so the picker has to read
            // the title as a CharSequence.
            intent.putExtra("arg_title", (CharSequence) title);
        }
        activity.startActivityForResult(intent, requestCode.intValue());
    }
}
