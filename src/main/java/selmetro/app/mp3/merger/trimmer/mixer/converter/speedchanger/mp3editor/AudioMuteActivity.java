package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Mute screen: silences a range of a song.
 */
public class AudioMuteActivity extends h {
}
