/*
 * Lists one directory's entries in a single-column list, newest first, and opens a tapped entry in
 * FullViewActivity. Each resume empties items and calls loadFiles, which lists the directory,
 * sorts, wraps items in a new adapter and shows either the list or the empty layout. items is
 * shared by the adapter, the click handler and the refresh; because loadFiles appends, it must be
 * emptied before each call or entries repeat.
 */
package app.browse.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dpl.all.video.downloader.R;
import com.dpl.all.video.downloader.activity.FullViewActivity;
import com.dpl.all.video.downloader.adapter.FileListAdapter;

import app.browse.databinding.FragmentHistoryBinding;
import app.browse.listeners.FileItemListener;

import d.l.d_2;
import d.n.b.m_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Shows the directory passed to the constructor in a one-column list, newest first.
 */
public class FolderListFragment extends m_2 implements FileItemListener {
    /** Read by the newest-first comparators; it does not change the ordering. */
    public static int mode;
    public FragmentHistoryBinding binding;
    public FileListAdapter adapter;
    public File directory;
    public ArrayList<File> items = new ArrayList<>();
    public Activity activity;

    public FolderListFragment(File file) {
        directory = file;
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentHistoryBinding) d_2.c(inflater, R.layout.fragment_history, container, false);
        binding.swipeRefreshLayout.setOnRefreshListener(new ReloadListRefreshListener(this));
        return binding.c;
    }

    @Override
    public void c0() {
        O = true;
        activity = h();
        // loadFiles adds to items, so the list is emptied first, as the refresh does.
        items = new ArrayList<>();
        loadFiles();
    }

    @Override
    public void onFileClick(int index, File file) {
        Intent intent = new Intent(activity, FullViewActivity.class);
        // Position is the row index, which indexes items because the adapter was built over this
        // same sorted list.
        intent.putExtra("ImageDataFile", items);
        intent.putExtra("Position", index);
        activity.startActivity(intent);
    }

    /**
     * Adds the directory's files to items, sorts them newest first and shows them. A missing or
     * empty directory shows the empty layout.
     */
    public final void loadFiles() {
        // A new LinearLayoutManager is installed on each load; apart from the comparator this is
        // the only difference from FolderFragment.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // listFiles gives null for a missing path or a non-directory, which takes the else branch
        // below and leaves items empty.
        File[] fileArray = directory.listFiles();
        if (fileArray != null) {
            items.addAll(Arrays.asList(fileArray));
            Collections.sort(items, NewestFirstOrderComparator.instance);
            adapter = new FileListAdapter(activity, items, this);
            binding.recyclerView.setAdapter(adapter);
            // fileArray.length matches items.size() only because items was emptied before the
            // call; zero entries still attach an empty adapter.
            if (fileArray.length > 0) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
