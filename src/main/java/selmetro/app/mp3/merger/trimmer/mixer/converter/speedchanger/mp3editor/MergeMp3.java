package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Merge screen: choose the songs to join.
 */
public class MergeMp3 extends h {
}
