/*
 * Binds a file list to item_file rows, one per file, and forwards a row tap to a FileItemListener.
 */
package com.dpl.all.video.downloader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dpl.all.video.downloader.R;

import app.browse.listeners.FileItemListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows each file's name; a tap reports the item's position and file to the listener.
 */
public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<File> files;
    public final FileItemListener listener;

    public FileListAdapter(Context context, ArrayList<File> files, FileItemListener listener) {
        this.context = context;
        // The caller's list is kept by reference, so row positions are indexes into that same
        // list.
        this.files = files;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_file, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = files.get(position);
        ((TextView) holder.itemView).setText(file.getName());
        // position is captured when the row is bound, and the listener receives it together with
        // the file at that index.
        holder.itemView.setOnClickListener(view -> listener.onFileClick(position, file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
