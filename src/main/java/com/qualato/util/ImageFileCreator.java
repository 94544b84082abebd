/*
 * Manages one fixed image file that camera capture, saved bitmaps and picked images all resolve
 * to, and shares it through the FileProvider authority formed from the package name plus
 * ".provider". Each call rebuilds the file from its directory, so every method reads or overwrites
 * the same path. createUri grants the URI to every activity able to handle an image-capture
 * intent.
 */
package com.qualato.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Temporary image file for the camera and gallery picker, shared through the app's FileProvider.
 */
public class ImageFileCreator {

    /**
     * Every save overwrites this one file name.
     */
    private static final String IMAGE_FILE_NAME = "profile_image.jpg";

    private final Context context;

    public ImageFileCreator(Context context) {
        this.context = context;
    }

    public File getFile() {
        // Prefers the app's external pictures directory and falls back to internal storage when
        // the external one is unavailable.
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = context.getFilesDir();
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, IMAGE_FILE_NAME);
    }

    public String createImageFile() {
        File file = getFile();
        try {
            // An existing file is kept as it is; a failure is only logged, and the path is still
            // returned.
            file.createNewFile();
        } catch (IOException e) {
            AppUtils.logError(AppUtils.getStackTrace(e));
        }
        return file.getAbsolutePath();
    }

    public String getImagePath() {
        return getFile().getAbsolutePath();
    }

    public Uri createUri(int flags) {
        Uri uri = FileProvider.getUriForFile(context, getAuthority(), new File(createImageFile()));
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each package that can handle the capture intent gets the flags on this URI, so it can
        // write the photo there.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(info.activityInfo.packageName, uri, flags);
        }
        return uri;
    }

    public Uri saveBitmap(Context context, Bitmap bitmap) {
        File file = getFile();
        // Quality 100 is the highest JPEG quality; try-with-resources closes the stream even if
        // compression fails.
        try (FileOutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        } catch (IOException e) {
            AppUtils.logError(AppUtils.getStackTrace(e));
        }
        return FileProvider.getUriForFile(context, getAuthority(), file);
    }

    /**
     * Copies in 8 KB chunks until the end of the stream, then flushes; neither stream is closed
     * here, so the caller owns both.
     */
    public void copyStream(InputStream input, FileOutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        output.flush();
    }

    /**
     * URIs from this app's own provider map straight back to the fixed file path. Other URIs are
     * looked up in the media DATA column, and null comes back when there is no cursor or no row.
     */
    public String resolveContentPath(String uriString) {
        Uri uri = Uri.parse(uriString);
        if (getAuthority().equals(uri.getAuthority())) {
            return getImagePath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    public String resolveFilePath(String uriString) {
        return Uri.parse(uriString).getPath();
    }

    private String getAuthority() {
        return context.getApplicationContext().getPackageName() + ".provider";
    }
}
