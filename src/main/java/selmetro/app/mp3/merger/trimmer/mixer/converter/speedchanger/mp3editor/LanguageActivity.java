package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Language choice for the app's screens: the device's language or one the app has strings in.
 * The choice is stored under Mp3EditorApplication.LANGUAGE_KEY, which each screen applies when it
 * opens.
 */
public class LanguageActivity extends AppCompatActivity {
    /**
     * Language codes offered; empty is the device's language.
     */
    public static final String[] LANGUAGES = {"", "en"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        String[] names = new String[LANGUAGES.length];
        for (int i = 0; i < names.length; i++) {
            Locale locale = new Locale(LANGUAGES[i]);
            names[i] = LANGUAGES[i].isEmpty() ? getString(R.string.device_language) : locale.getDisplayLanguage(locale);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(Mp3EditorApplication.LANGUAGE_KEY, LANGUAGES[position]).apply();
            finish();
        });
        setContentView(list);
    }
}
