package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * The device's songs; a tap hands the song to the tool named by the int extra TOOL (one of the
 * AppConstants output kinds).
 */
public class SongSelector extends h {
    public static final String TOOL = "tool";
}
