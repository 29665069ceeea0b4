/*
 * Collects the songs picked in the mixer's two slots into mixList. When there are at least two, it
 * opens PreviewMixing with them and resets both slots. firstSongList is appended before
 * secondSongList, so the preview sees the first slot's songs first. A null mixList, or fewer than
 * two gathered songs, shows the minimum-track message instead.
 */
package app.listeners;

import app.listeners.utils.AppUtils;
import android.content.Intent;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public final class MixerStartClickListener implements View.OnClickListener {

    public final Mp3Mixer mp3Mixer;

    public MixerStartClickListener(Mp3Mixer mp3Mixer) {
        this.mp3Mixer = mp3Mixer;
    }

    @Override
    public final void onClick(View view) {
        Mp3Mixer mp3Mixer = this.mp3Mixer;
        ArrayList<SongModel> arrayList = mp3Mixer.mixList;
        if (arrayList != null) {
            ArrayList<SongModel> arrayList2 = mp3Mixer.firstSongList;
            // A null or empty slot list adds nothing.
            if (!(arrayList2 == null || arrayList2.size() == 0)) {
                ArrayList<SongModel> arrayList3 = mp3Mixer.mixList;
                if (arrayList3 != null) {
                    arrayList3.addAll(mp3Mixer.firstSongList);
                }
            }
            ArrayList<SongModel> arrayList4 = mp3Mixer.secondSongList;
            if (!(arrayList4 == null || arrayList4.size() == 0)) {
                ArrayList<SongModel> arrayList5 = mp3Mixer.mixList;
                if (arrayList5 != null) {
                    arrayList5.addAll(mp3Mixer.secondSongList);
                }
            }
            // With fewer than two songs the slots are left as they are; mixList is emptied so the
            // next click does not count the same songs twice.
            if (mp3Mixer.mixList.size() >= 2) {
                Intent intent = new Intent(mp3Mixer, PreviewMixing.class);
                // A copy, since mixList is cleared below and a host that does not parcel the
                // extras at once would hand the preview the emptied list.
                intent.putParcelableArrayListExtra("MixerList", new ArrayList<>(mp3Mixer.mixList));
                mp3Mixer.startActivity(intent);
                // startActivity does not wait for the preview, so the names and all three lists
                // are cleared at once, and the mixer screen starts empty when the user returns.
                mp3Mixer.firstSongName.setText("");
                mp3Mixer.secondSongName.setText("");
                ArrayList<SongModel> arrayList6 = mp3Mixer.mixList;
                if (arrayList6 != null) {
                    arrayList6.clear();
                }
                ArrayList<SongModel> arrayList7 = mp3Mixer.firstSongList;
                if (arrayList7 != null) {
                    arrayList7.clear();
                }
                ArrayList<SongModel> arrayList8 = mp3Mixer.secondSongList;
                if (arrayList8 != null) {
                    arrayList8.clear();
                    return;
                }
                return;
            }
            mp3Mixer.mixList.clear();
            AppUtils.showMessage(mp3Mixer, mp3Mixer.getResources().getString(R.string.minimun_track_error_mix), null);
            return;
        }
        // Reached only when mixList itself is null; nothing is added or cleared.
        AppUtils.showMessage(mp3Mixer, mp3Mixer.getResources().getString(R.string.minimun_track_error_mix), null);
    }
}
