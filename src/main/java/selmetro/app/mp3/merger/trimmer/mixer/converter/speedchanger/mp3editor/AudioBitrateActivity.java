package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Bitrate screen: writes a song at another bitrate.
 */
public class AudioBitrateActivity extends h {
}
