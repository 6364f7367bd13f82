/*
 * Fixed File paths for the app's download folders, all built from the public Downloads folder when
 * the class loads.
 */
package app.browse.utils;

import android.os.Environment;

import java.io.File;

/**
 * The download folders, one a kind, inside the app folder in the public Downloads folder.
 */
public final class StorageDirectories {
    public static final File appDirectory = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Downloader");
    /**
     * Only paths are built here and no folder is created, so listFiles on these gives null until
     * the folders exist.
     */
    public static File imageDirectory = new File(appDirectory, "Images");
    public static File videoDirectory = new File(appDirectory, "Videos");
    public static File audioDirectory = new File(appDirectory, "Audio");
    public static File documentDirectory = new File(appDirectory, "Documents");
    public static File apkDirectory = new File(appDirectory, "APKs");
    public static File archiveDirectory = new File(appDirectory, "Archives");
    /** Downloads that have not finished. */
    public static File pendingDirectory = new File(appDirectory, "Pending");
}
