package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Split screen: one song cut in two at a point.
 */
public class AudioSplitActivity extends h {
}
