/*
 * Serves a fixed list of picture paths through the media store authority, so a photo picker under
 * Robolectric finds them. holds stores the list and registers the provider. Every query then
 * returns those paths as a single DATA column in the order given, whatever projection, selection
 * or sort is asked for. The write methods change nothing.
 */
package com.welnonia;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The phone's pictures, as the media store lists them to the photo picker, newest first. */
public class PhoneGallery extends ContentProvider {
    /**
     * Static, so the list that holds fills is the same one read by the provider instance
     * Robolectric builds.
     */
    private static final List<String> paths = new ArrayList<>();

    /** The phone holds these pictures (newest first), and only these. */
    public static void holds(String... newestFirst) {
        paths.clear();
        paths.addAll(Arrays.asList(newestFirst));
        // Registering under the media store authority makes resolver queries for media URIs reach
        // this class; each call registers again.
        Robolectric.buildContentProvider(PhoneGallery.class).create(MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (String path : paths) cursor.addRow(new Object[]{path});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
