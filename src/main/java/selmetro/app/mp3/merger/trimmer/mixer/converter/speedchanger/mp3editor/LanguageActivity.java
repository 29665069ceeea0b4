package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Language choice for the app's screens.
 */
public class LanguageActivity extends h {
}
