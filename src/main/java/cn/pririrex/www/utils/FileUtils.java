/*
 * Two helpers for files on the device: one opens the system installer on an APK path, the other
 * removes the temporary photo folder under external storage. They share no state. deleteDir hands
 * the folder to delete, which walks the tree depth first and empties each directory before
 * removing it.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils {

    /**
     * Photos taken for a circle post are kept here until the post screen closes.
     */
    private static final String TEMP_DIR = "/vipc_temp/";

    /**
     * Hands the downloaded APK at the given path to the system installer.
     */
    public static void installApk(Context context, String path) {
        if (path == null) {
            return;
        }
        File file = new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may be an application or service rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Deletes the temporary photo folder and everything in it.
     */
    public static void deleteDir() {
        delete(new File(Environment.getExternalStorageDirectory() + TEMP_DIR));
    }

    private static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles gives null for a plain file, so a file skips the loop and is deleted directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Runs only after the children are gone, since a non-empty directory cannot be deleted.
        // The result is not checked.
        file.delete();
    }
}
