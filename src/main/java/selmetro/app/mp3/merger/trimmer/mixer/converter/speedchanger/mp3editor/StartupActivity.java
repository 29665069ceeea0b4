package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Launcher: announces the app to its server, then opens the dashboard.
 */
public class StartupActivity extends h {
}
