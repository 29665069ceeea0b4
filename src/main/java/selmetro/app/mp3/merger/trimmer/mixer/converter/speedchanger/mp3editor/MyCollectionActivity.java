/*
 * Shows the user's saved output files in a swipeable set of eleven tabs, one per kind of edit,
 * each a SongListFragment built from a folder path and a type constant. onCreate first makes sure
 * both storage permissions are held on Android 6 and later, then setupViews wires the toolbar,
 * fills the pager adapter and links the tabs. A banner ad can be added only on the path where
 * onCreate itself calls setupViews, and it is then paused, resumed and destroyed along with the
 * activity. Results that reach the activity are handed on to its fragments.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.listeners.ads.AdHolder;
import app.listeners.fragment.SongListFragment;
import app.listeners.utils.AppConstants;
import app.listeners.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are assigned in setupViews and bannerAdView in onCreate; each stays null until
 * that code has run.
 */
public class MyCollectionActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public TextView titleTextView;
    public ImageView backImageView;
    public AdView bannerAdView;
    public LinearLayout topBannerLayout;

    /**
     * Pager adapter backed by two parallel lists that callers fill directly: position i shows
     * fragments.get(i) under the tab title titles.get(i). Both lists must hold the same count,
     * since getCount reads only fragments and getPageTitle throws for a position past the end of
     * titles.
     */
    public static class CollectionPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public CollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Passes each result, with the same request code, result code and data, to every fragment of
     * the fragment manager. A fragment that started the request gets its answer even though the
     * request went through this activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Application setup runs before the layout is inflated, and an interstitial load is
        // started whether or not the views end up being built.
        Mp3EditorApplication.setupActivity(this);
        AdHolder.loadInterstitial(this);
        setContentView(R.layout.activity_my_collection);
        // From Android 6 on, both storage permissions must be granted before views are built.
        // Otherwise they are requested under code 101 and onCreate returns here, so the banner
        // block below does not run on that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 101);
                return;
            } else {
                setupViews();
            }
        } else {
            setupViews();
        }
        // Runs after setupViews because topBannerLayout is only assigned there; before that the
        // field is null. The banner is added only when ads are allowed and AdHolder returns a
        // banner, and then the ad container is set visible.
        if (AppUtils.shouldShowAds(this)) {
            this.bannerAdView = AdHolder.newBanner(this);
            if (this.bannerAdView != null) {
                findViewById(R.id.AdMediaLinearLayout).setVisibility(View.VISIBLE);
                this.topBannerLayout.addView(this.bannerAdView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerAdView stays null when ads are off, when no banner was created, or when onCreate
        // returned early for permissions, so each lifecycle hook checks it first.
        BaseAdView adView = this.bannerAdView;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseAdView adView = this.bannerAdView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    @SuppressLint({"Override"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Builds the views for request 101 without reading grantResults, so the screen appears
        // whether or not access was granted; any other request code is ignored.
        if (requestCode == 101) {
            setupViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView adView = this.bannerAdView;
        if (adView != null) {
            adView.resume();
        }
    }

    public final void setupViews() {
        // Every lookup needs the layout set in onCreate; without setContentView first,
        // findViewById returns null and the first setText throws.
        this.titleTextView = (TextView) findViewById(R.id.ActivityTitleTextview);
        this.titleTextView.setText(getResources().getString(R.string.collection_text));
        this.backImageView = (ImageView) findViewById(R.id.ToolbarBackImageView);
        // The toolbar back arrow simply closes this activity.
        this.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCollectionActivity.this.finish();
            }
        });
        this.viewPager = (ViewPager) findViewById(R.id.CollectionViewPager);
        this.topBannerLayout = (LinearLayout) findViewById(R.id.TopBannerAdLayout);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.CollectionTabLayout);
        // Linking happens before the adapter exists; a TabLayout linked this way rebuilds its tabs
        // from getPageTitle once setAdapter is later called on the pager.
        tabLayout.setupWithViewPager(this.viewPager);
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            // Tabs appear in the order the pairs are added below: trimmed, mixed, merged,
            // converted, muted, split, reversed, speed, video to audio, bitrate, volume. Each
            // fragment gets a folder path and the matching AppConstants type; a new tab needs a
            // fragment and a title added together so the two lists stay aligned.
            CollectionPagerAdapter adapter = new CollectionPagerAdapter(getSupportFragmentManager());
            new SongListFragment();
            SongListFragment songListFragment = SongListFragment.newInstance("Mp3Editor/TrimmedSong", AppConstants.TRIMMED);
            String title = getResources().getString(R.string.cut_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/MixedSong", AppConstants.MIXED);
            title = getResources().getString(R.string.mix_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/MergedSong", AppConstants.MERGED);
            title = getResources().getString(R.string.merge_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/Mp3Converter", AppConstants.CONVERTED);
            title = getResources().getString(R.string.convert_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/Mp3Mute", AppConstants.MUTED);
            title = getResources().getString(R.string.mute_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/Split Mp3", AppConstants.SPLIT);
            title = getResources().getString(R.string.split_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/Mp3Reverser", AppConstants.REVERSED);
            title = getResources().getString(R.string.reverse_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/Mp3Speed", AppConstants.SPEED);
            title = getResources().getString(R.string.speed_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/Video to Audio", AppConstants.VIDEO_TO_AUDIO);
            title = getResources().getString(R.string.video_audio);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/Bitrate", AppConstants.BITRATE);
            title = getResources().getString(R.string.bitrate_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            new SongListFragment();
            songListFragment = SongListFragment.newInstance("Mp3Editor/Volume", AppConstants.VOLUME);
            title = getResources().getString(R.string.volume_text);
            adapter.fragments.add(songListFragment);
            adapter.titles.add(title);

            // The adapter is complete before it is set, so the pager and the tabs see all eleven
            // pages at once.
            viewPager.setAdapter(adapter);
            // Keeps two pages on each side of the current one alive; for example, while page 5 is
            // shown, pages 3 to 7 keep their fragment views.
            this.viewPager.setOffscreenPageLimit(2);
        }
        // Runs after setAdapter so the tabs exist. It relies on the TabLayout's first child being
        // the strip that holds one view per tab, and gives the regular font to every TextView
        // found directly inside each tab view.
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int tabCount = slidingTabStrip.getChildCount();
        for (int j = 0; j < tabCount; j++) {
            ViewGroup tab = (ViewGroup) slidingTabStrip.getChildAt(j);
            int tabChildCount = tab.getChildCount();
            for (int k = 0; k < tabChildCount; k++) {
                View tabViewChild = tab.getChildAt(k);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(ResourcesCompat.getFont(slidingTabStrip.getContext(), R.font.regular));
                }
            }
        }
    }
}
