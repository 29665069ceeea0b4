package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Video list that picks the video to take the sound from.
 */
public class ChooseVideoActivity extends h {
}
