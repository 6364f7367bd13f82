/*
 * Reads the file list and index from the starting intent and shows one file full screen.
 */
package com.dpl.all.video.downloader.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the file at "Position" in the "ImageDataFile" list: its name as the title, and the picture
 * when the file is an image.
 */
public class FullViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing ImageDataFile extra gives null here, and the next line then throws.
        ArrayList<?> files = (ArrayList<?>) getIntent().getSerializableExtra("ImageDataFile");
        // Position defaults to 0 when absent and must lie inside the list, or get throws
        // IndexOutOfBoundsException.
        File file = (File) files.get(getIntent().getIntExtra("Position", 0));
        setTitle(file.getName());
        ImageView imageView = new ImageView(this);
        // decodeFile gives null for a file that is not an image, which leaves the view blank.
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        setContentView(imageView);
    }
}
