package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import c.b.c.h;

/**
 * Home screen with one button a tool.
 */
public class DashboardActivity extends h {
}
