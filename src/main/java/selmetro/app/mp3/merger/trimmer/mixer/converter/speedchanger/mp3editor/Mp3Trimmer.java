package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Trim screen: waveform with start and end markers.
 */
public class Mp3Trimmer extends h {
}
