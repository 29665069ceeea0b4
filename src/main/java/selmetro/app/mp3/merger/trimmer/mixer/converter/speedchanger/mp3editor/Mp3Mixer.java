package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Mixer screen: choose the two songs to mix.
 */
public class Mp3Mixer extends h {
}
