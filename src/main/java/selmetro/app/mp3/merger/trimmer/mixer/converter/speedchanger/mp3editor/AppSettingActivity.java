/*
 * Builds the settings screen. After the shared setup it inflates the layout and gives five views
 * (back, language, website, rate and app settings) each a click listener object that is handed
 * this activity.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;

import app.listeners.AppSettingClickListener;
import app.listeners.CloseActivityClickListener;
import app.listeners.OpenLanguageListener;
import app.listeners.SettingsActionListener;
import app.listeners.WebsiteOpenListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen: language, website, rating and the system's page for the app.
 */
public class AppSettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever setupActivity sets on the activity is in place
        // when the layout is inflated.
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_app_setting);
        // findViewById finds these views only after setContentView has inflated the layout.
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new CloseActivityClickListener(this));
        findViewById(R.id.LanguageTextView).setOnClickListener(new OpenLanguageListener(this));
        findViewById(R.id.WebsiteTextView).setOnClickListener(new WebsiteOpenListener(this));
        findViewById(R.id.RateTextView).setOnClickListener(new AppSettingClickListener(this));
        findViewById(R.id.AppSettingsTextView).setOnClickListener(new SettingsActionListener(this));
    }
}
