// Stands in for Android's MediaStore provider (authority "media"): keeps the inserted rows and
// writes the streamed bytes to a folder, at each row's relative path and display name.
package app.ui;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    public final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    public File fileOf(Uri uri) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        String path = row.getAsString("relative_path");
        return new File(new File(getContext().getFilesDir(), "media/" + (path == null ? "" : path)), row.getAsString("_display_name"));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows are stored as given, with no columns filled in and a display name already taken
        // kept as is, while MediaStore makes names unique.
        rows.put(nextId, new ContentValues(values));
        return ContentUris.withAppendedId(uri, nextId++);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!rows.containsKey(ContentUris.parseId(uri))) {
            return 0;
        }
        fileOf(uri).delete();
        rows.remove(ContentUris.parseId(uri));
        return 1;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!rows.containsKey(ContentUris.parseId(uri))) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = fileOf(uri);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString("mime_type");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // This is always null here, where MediaStore answers queries with a cursor over its rows.
        return null;
    }
}
