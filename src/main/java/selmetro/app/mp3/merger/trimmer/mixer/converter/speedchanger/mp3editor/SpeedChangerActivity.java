package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Speed screen: changes a song's tempo and pitch.
 */
public class SpeedChangerActivity extends h {
}
