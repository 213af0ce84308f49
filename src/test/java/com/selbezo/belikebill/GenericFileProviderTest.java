/*
 * Robolectric tests of the FileProvider registered under AUTHORITY. A file in the app's files
 * directory gets a content URI whose text reads back through the content resolver, while a file in
 * the cache directory is rejected. Which directories are accepted comes from the provider's path
 * configuration.
 */
package com.selbezo.belikebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {

    /**
     * Must equal the authority the manifest declares, since getUriForFile finds the provider by
     * this string.
     */
    private static final String AUTHORITY = "com.selbezo.belikebill.provider";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void handsOutAFileInItsRootByContentUri() throws Exception {
        File file = new File(context.getFilesDir(), "note.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("first line\nsecond line\n");
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        // Only the scheme and authority prefix are checked; the URI is passed as the failure
        // message.
        assertTrue(uri.toString(), uri.toString().startsWith("content://" + AUTHORITY + "/"));
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getContentResolver().openInputStream(uri)))) {
            assertEquals("first line", reader.readLine());
            assertEquals("second line", reader.readLine());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAFileOutsideEveryRoot() {
        // The cache directory is outside every configured root, so getUriForFile throws
        // IllegalArgumentException.
        FileProvider.getUriForFile(context, AUTHORITY, new File(context.getCacheDir(), "note.txt"));
    }
}
