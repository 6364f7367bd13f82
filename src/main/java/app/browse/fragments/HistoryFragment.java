/*
 * Lists the folder it was constructed with in a three-column grid inside the binding's
 * recyclerView and opens FullViewActivity at a tapped entry. Q builds binding and attaches a
 * HistoryRefreshListener, then c0 takes activity from h() and calls loadFiles, which each
 * pull-to-refresh repeats. loadFiles reads binding and directory, so both Q and the constructor
 * must have supplied them first.
 */
package app.browse.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class HistoryFragment extends m_2 implements FileItemListener {
    public FragmentHistoryBinding binding;
    public FileListAdapter adapter;
    public File directory;
    public ArrayList<File> files;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Declared as plain Activity with no cast, so unlike the gallery fragments any host activity
     * is accepted.
     */
    public Activity activity;

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        if (this.r != null) {
            this.r.getString("m");
        }
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentHistoryBinding) d_2.c(inflater, R.layout.fragment_history, container, false);

        binding.swipeRefreshLayout.setOnRefreshListener(new HistoryRefreshListener(this));

        return binding.c;
    }


    @Override
    public void c0() {
        O = true;
        activity = h();
        loadFiles();
    }


    /**
     * file must be non-null, because loadFiles calls listFiles on directory without a check.
     */
    public HistoryFragment(File file) {
        directory = file;
    }


    /**
     * Takes activity from h() instead of the context argument; c0 assigns it again before loading.
     */
    @Override
    public void K(Context context) {
        super.K(context);
        activity = h();
    }


    @Override
    public void onFileClick(int index, File file) {
        Intent intent = new Intent(activity, FullViewActivity.class);
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", index);
        activity.startActivity(intent);
    }


    public final void loadFiles() {
        files = new ArrayList<>();
        // A new three-column GridLayoutManager is created and set on every call, replacing the
        // previous one.
        layoutManager = new GridLayoutManager(activity, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // files is reset before this listing, so later code sees an empty list even when the
        // folder cannot be read.
        File[] fileArray = directory.listFiles();
        if (fileArray != null) {
            files.addAll(Arrays.asList(fileArray));
            adapter = new FileListAdapter(activity, files, this);
            binding.recyclerView.setAdapter(adapter);
            // Unlike the gallery fragments, the empty case hides the whole swipeRefreshLayout
            // instead of only recyclerView, and emptyMessage is never touched.
            if (fileArray.length > 0) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A null listing leaves files empty and the earlier adapter still set on recyclerView,
            // while only emptyLayout is shown.
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
