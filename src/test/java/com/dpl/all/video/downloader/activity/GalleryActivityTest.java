/*
 * Robolectric tests that drive GalleryActivity's pager tab by tab over real files on disk. They
 * check which views show, which names the rows carry, the newest-first order, pull-to-refresh and
 * the intent a tap sends to FullViewActivity. Every test starts with the app folder deleted, makes
 * files with the helpers at the bottom and calls start. show then makes a tab current and returns
 * its fragment's root view, and pull stands in for a finished drag.
 */
package com.dpl.all.video.downloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dpl.all.video.downloader.R;

import app.browse.utils.StorageDirectories;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /** The category tabs, in GalleryActivity's order. */
    static final File[] FOLDERS = {StorageDirectories.imageDirectory, StorageDirectories.videoDirectory,
            StorageDirectories.audioDirectory, StorageDirectories.documentDirectory, StorageDirectories.apkDirectory,
            StorageDirectories.archiveDirectory, StorageDirectories.pendingDirectory};
    /**
     * Tab positions of the three app-folder tabs, matching GalleryActivity's array order.
     */
    static final int HISTORY = 7;
    static final int FOLDERS_TAB = 8;
    static final int FOLDER_LIST = 9;

    GalleryActivity activity;

    @Before
    public void emptyAppFolder() {
        // Deleting recursively before each test leaves the app folder missing, so every test
        // starts from the same state and the missing-folder case is reachable.
        delete(StorageDirectories.appDirectory);
    }

    @Test
    public void categoryTabsListTheirFolders() throws IOException {
        for (File folder : FOLDERS) {
            // Each folder gets one file named after it, e.g. Images gets Images.bin, so a tab that
            // lists the wrong folder shows the wrong name.
            file(folder, folder.getName() + ".bin");
        }
        start();
        for (int tab = 0; tab < FOLDERS.length; tab++) {
            View root = show(tab);
            RecyclerView list = root.findViewById(R.id.recyclerView);
            assertEquals(View.VISIBLE, list.getVisibility());
            // The span count of 3 is asserted for all seven category tabs, the pending tab
            // included.
            assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
            assertEquals("[" + FOLDERS[tab].getName() + ".bin]", names(list).toString());
        }
    }

    @Test
    public void emptyCategoryFoldersShowTheEmptyViews() {
        for (File folder : FOLDERS) {
            // The folders exist but are empty, so listFiles returns an empty array, not null.
            folder.mkdirs();
        }
        start();
        for (int tab = 0; tab < FOLDERS.length; tab++) {
            View root = show(tab);
            assertEquals("tab " + tab, View.GONE, root.findViewById(R.id.recyclerView).getVisibility());
            assertEquals(View.VISIBLE, root.findViewById(R.id.emptyMessage).getVisibility());
            assertEquals(View.VISIBLE, root.findViewById(R.id.emptyLayout).getVisibility());
        }
    }

    @Test
    public void tappingAFileOpensItFullScreen() throws IOException {
        picture(new File(StorageDirectories.imageDirectory, "a.png"));
        picture(new File(StorageDirectories.imageDirectory, "b.png"));
        start();
        RecyclerView list = show(0).findViewById(R.id.recyclerView);
        // Child 1 is the second row; with a.png and b.png listed, Position must be 1 whatever
        // order the listing gave.
        View item = list.getChildAt(1);
        item.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("Position", -1));
        FullViewActivity full = Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
        assertEquals(((TextView) item).getText(), full.getTitle());
        ImageView picture = (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        // The 4x4 PNG written by picture decodes back to a bitmap 4 pixels wide, which shows that
        // the image was loaded and not just titled.
        assertEquals(4, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

        // A folder gone on a refresh leaves the old rows, which still open the tapped file.
        for (int tab = 1; tab < FOLDERS.length; tab++) {
            file(FOLDERS[tab], "c.bin");
            View root = show(tab);
            RecyclerView rows = root.findViewById(R.id.recyclerView);
            // Deleting the folder makes the next listing return null, so the refresh keeps the
            // previous rows and list.
            delete(FOLDERS[tab]);
            pull(root);
            assertEquals("[c.bin]", names(rows).toString());
            rows.getChildAt(0).performClick();
            intent = shadowOf(activity).getNextStartedActivity();
            full = Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
            assertEquals("tab " + tab, "c.bin", full.getTitle());
        }
    }

    @Test
    public void pullToRefreshListsANewFile() throws IOException {
        for (File folder : FOLDERS) {
            folder.mkdirs();
        }
        start();
        for (int tab = 0; tab < FOLDERS.length; tab++) {
            View root = show(tab);
            // The file appears only after the tab was shown empty, so only the refresh can list
            // it.
            file(FOLDERS[tab], "new.bin");
            pull(root);
            RecyclerView list = root.findViewById(R.id.recyclerView);
            assertEquals("tab " + tab, "[new.bin]", names(list).toString());
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(View.GONE, root.findViewById(R.id.emptyLayout).getVisibility());
            // The refresh must also stop the spinner that pull turned on.
            assertFalse(((SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        }
    }

    @Test
    public void historyTabListsTheAppFolderInAGrid() throws IOException {
        file(StorageDirectories.imageDirectory, "a.png");
        file(StorageDirectories.appDirectory, "b.bin");
        start();
        RecyclerView list = show(HISTORY).findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        ArrayList<String> names = names(list);
        Collections.sort(names);
        assertEquals("[Images, b.bin]", names.toString());
    }

    @Test
    public void folderTabsListNewestFirstAndEachFileOnce() throws IOException {
        for (String name : new String[] {"a", "b", "c"}) {
            file(StorageDirectories.appDirectory, name);
        }
        // The listing order is made oldest first, so only the sort puts the files newest first.
        File[] listed = StorageDirectories.appDirectory.listFiles();
        ArrayList<String> newestFirst = new ArrayList<>();
        for (int i = 0; i < listed.length; i++) {
            // Trace: listed[0] gets 1000 ms, listed[1] 2000 and listed[2] 3000, while insertion at
            // index 0 builds newestFirst as listed[2], listed[1], listed[0].
            listed[i].setLastModified(1000L * (i + 1));
            newestFirst.add(0, listed[i].getName());
        }
        start();
        for (int tab = FOLDERS_TAB; tab <= FOLDER_LIST; tab++) {
            show(tab);
            // Going to HISTORY and back resumes the tab a second time, so c0 reloads; an unchanged
            // list shows that items was cleared before appending.
            show(HISTORY);
            View root = show(tab);
            RecyclerView list = root.findViewById(R.id.recyclerView);
            assertEquals("tab " + tab, newestFirst, names(list));
            pull(root);
            // Two pulls check that the refresh also clears before it reloads, or the names would
            // repeat.
            pull(root);
            assertEquals("tab " + tab, newestFirst, names(list));
            assertEquals(tab == FOLDERS_TAB ? GridLayoutManager.class : LinearLayoutManager.class,
                    list.getLayoutManager().getClass());
        }
    }

    @Test
    public void folderTabsShowTheEmptyLayoutForAMissingOrEmptyFolder() {
        start();
        for (int pass = 0; pass < 2; pass++) {
            for (int tab = HISTORY; tab <= FOLDER_LIST; tab++) {
                View root = show(tab);
                assertEquals("tab " + tab, View.GONE, root.findViewById(R.id.swipeRefreshLayout).getVisibility());
                assertEquals(View.VISIBLE, root.findViewById(R.id.emptyLayout).getVisibility());
            }
            // Missing at first, then empty; far from tab 0 the tabs are built again.
            StorageDirectories.appDirectory.mkdirs();
            // With ViewPager's default offscreen limit of one page, tabs 7 to 9 lose their views
            // here, so the second pass sees views built anew over the now empty folder.
            show(0);
        }
    }

    void start() {
        activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
    }

    View show(int tab) {
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(tab, false);
        // Idling the main looper runs the work that the pager and the lists posted, so views and
        // rows are settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getItem returns the same instance the pager holds, so getView is the root that the
        // fragment's binding wraps.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /**
     * Does what the layout does at the end of a pull: shows the spinner and calls its listener.
     * Robolectric never ends the spinner's view animation that calls it after a real drag.
     */
    static void pull(View root) {
        SwipeRefreshLayout swipe = root.findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, as the finished animation would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    static ArrayList<String> names(RecyclerView list) {
        // Idling first lets the RecyclerView lay out; only attached children are read, which
        // covers every row for the few files these tests create.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    static void file(File folder, String name) throws IOException {
        folder.mkdirs();
        // Opening and closing a stream creates an empty file.
        new FileOutputStream(new File(folder, name)).close();
    }

    static void picture(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 ARGB bitmap compressed to PNG gives a real image that BitmapFactory can
            // decode.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void delete(File file) {
        // listFiles is null for a plain file or a missing path, which ends the recursion; children
        // go first because delete fails on a non-empty folder.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
