/*
 * Shows every entry of StorageDirectories.archiveDirectory in the binding's recyclerView and opens
 * FullViewActivity at a tapped entry. Q builds binding and attaches an
 * ArchiveGalleryRefreshListener, then c0 sets activity and runs loadFiles, and each
 * pull-to-refresh runs loadFiles again. files is the state that loadFiles writes and onFileClick
 * reads.
 */
package app.browse.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dpl.all.video.downloader.R;
import com.dpl.all.video.downloader.activity.FullViewActivity;
import com.dpl.all.video.downloader.activity.GalleryActivity;
import com.dpl.all.video.downloader.adapter.FileListAdapter;

import app.browse.databinding.FragmentHistoryBinding;
import app.browse.listeners.FileItemListener;
import app.browse.utils.StorageDirectories;

import d.l.d_2;
import d.n.b.m_2;

import java.io.File;
import java.util.ArrayList;

public class ArchiveGalleryFragment extends m_2 implements FileItemListener {
    /**
     * Assigned in Q; loadFiles and ArchiveGalleryRefreshListener dereference it, so neither may
     * run before Q.
     */
    public FragmentHistoryBinding binding;
    public FileListAdapter adapter;
    /**
     * Set in K from the context and again in c0 from h(); both casts throw ClassCastException
     * unless the host is a GalleryActivity.
     */
    public GalleryActivity activity;
    /**
     * Null until a listing succeeds; then it holds each entry listFiles returned, subfolders
     * included, in the order they were returned.
     */
    public ArrayList<File> files;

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

        binding.swipeRefreshLayout.setOnRefreshListener(new ArchiveGalleryRefreshListener(this));

        return binding.c;
    }


    @Override
    public void c0() {
        O = true;
        activity = (GalleryActivity) h();
        loadFiles();
    }


    @Override
    public void K(Context context) {
        super.K(context);
        activity = (GalleryActivity) context;
    }


    /**
     * Sends the whole current files list under "ImageDataFile" with index as "Position", so index
     * must refer to files as last loaded.
     */
    @Override
    public void onFileClick(int index, File file) {
        Intent intent = new Intent(activity, FullViewActivity.class);
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", index);
        activity.startActivity(intent);
    }

    /**
     * Replaces files and the adapter when the folder lists. A null listing leaves the previous
     * files, views and adapter unchanged.
     */
    public final void loadFiles() {
        File[] fileArray = StorageDirectories.archiveDirectory.listFiles();
        if (fileArray != null) {
            files = new ArrayList<>();
            for (File file : fileArray) {
                files.add(file);
            }
            // With three entries, recyclerView becomes VISIBLE and emptyMessage and emptyLayout
            // become GONE; with zero entries all three flip.
            if (files.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyMessage.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyMessage.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
            // A fresh adapter is built on every successful listing rather than updating the old
            // one, so it always wraps the list just created.
            adapter = new FileListAdapter(activity, files, this);
            binding.recyclerView.setAdapter(adapter);
        }
    }
}
