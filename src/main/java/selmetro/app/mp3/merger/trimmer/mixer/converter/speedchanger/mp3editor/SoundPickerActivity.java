package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * File browser that picks one audio file.
 */
public class SoundPickerActivity extends h {
}
