/*
 * Builds the main screen: a ViewPager whose adapter serves ten fixed fragment instances, seven
 * category tabs and three that browse the app folder, titled from the gallery_tabs array.
 */
package com.dpl.all.video.downloader.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dpl.all.video.downloader.R;

import app.browse.fragments.ApkGalleryFragment;
import app.browse.fragments.ArchiveGalleryFragment;
import app.browse.fragments.AudioGalleryFragment;
import app.browse.fragments.DocumentGalleryFragment;
import app.browse.fragments.FolderFragment;
import app.browse.fragments.FolderListFragment;
import app.browse.fragments.HistoryFragment;
import app.browse.fragments.ImageGalleryFragment;
import app.browse.fragments.PendingGalleryFragment;
import app.browse.fragments.VideoGalleryFragment;
import app.browse.utils.StorageDirectories;

/**
 * The start: one tab a fragment. Only the shown tab is resumed, so a tab lists its folder when it
 * is shown.
 */
public class GalleryActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // The instances are made once per onCreate, and their order is the tab order the tests
        // rely on: HistoryFragment at 7, FolderFragment at 8 and FolderListFragment at 9.
        Fragment[] tabs = {new ImageGalleryFragment(), new VideoGalleryFragment(), new AudioGalleryFragment(),
                new DocumentGalleryFragment(), new ApkGalleryFragment(), new ArchiveGalleryFragment(),
                new PendingGalleryFragment(), new HistoryFragment(StorageDirectories.appDirectory),
                new FolderFragment(StorageDirectories.appDirectory),
                new FolderListFragment(StorageDirectories.appDirectory)};
        // getPageTitle indexes this array by tab position, so it needs at least one entry per tab.
        String[] titles = getResources().getStringArray(R.array.gallery_tabs);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only for a position whose fragment is not
                // already in the manager; returning the same instance keeps that fragment's fields
                // across view rebuilds.
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
