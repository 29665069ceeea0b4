package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Video to audio screen: writes a video's sound as an audio file.
 */
public class VideoToAudioActivity extends h {
}
