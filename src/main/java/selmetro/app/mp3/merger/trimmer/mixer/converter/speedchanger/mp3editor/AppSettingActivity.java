package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Settings screen.
 */
public class AppSettingActivity extends h {
}
