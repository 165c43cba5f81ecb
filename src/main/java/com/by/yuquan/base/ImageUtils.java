/*
 * Loads the optional replacement images "nodata_img" and "loading_img" from the app's private
 * files folder, falling back to a resource or to null.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Images the app may replace with its own: a file of the same name in the app's files folder.
 */
public class ImageUtils {
    public static Drawable getNodata_img(Context context, int defaultRes) {
        File file = new File(context.getFilesDir(), "nodata_img");
        // createFromPath gives null when the file can't be decoded, which also leads to the
        // default resource.
        Drawable custom = file.exists() ? Drawable.createFromPath(file.getPath()) : null;
        return custom != null ? custom : ContextCompat.getDrawable(context, defaultRes);
    }

    public static byte[] getLoading_img(Context context) {
        File file = new File(context.getFilesDir(), "loading_img");
        if (!file.exists()) {
            return null;
        }
        // Sized from the file length; a read that returns fewer bytes than that yields null rather
        // than a partial image.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            return in.read(data) == data.length ? data : null;
        } catch (IOException e) {
            return null;
        }
    }
}
