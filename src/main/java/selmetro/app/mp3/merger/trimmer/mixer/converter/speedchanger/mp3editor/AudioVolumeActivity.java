package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Volume screen.
 */
public class AudioVolumeActivity extends AppCompatActivity {
}
