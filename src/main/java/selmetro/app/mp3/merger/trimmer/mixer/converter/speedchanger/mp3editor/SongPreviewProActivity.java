package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Result screen of a finished job, opened by PerformCommand with the extras "songmodel" and
 * "saveastype".
 */
public class SongPreviewProActivity extends h {
}
