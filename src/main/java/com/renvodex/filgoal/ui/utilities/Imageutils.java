package com.renvodex.filgoal.ui.utilities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Hands a picked image to the activity (which must implement ImageAttachmentListener) and turns an
 * image file into base64 for posting.
 */
public class Imageutils {

    private static final int PICK_IMAGE = 1;
    // The longest side an image keeps when it is compressed for posting.
    private static final int MAX_SIDE = 816;

    private final Activity context;
    private final ImageAttachmentListener imageAttachment_callBack;

    public Imageutils(Activity act) {
        this.context = act;
        // The activity must implement ImageAttachmentListener; any other activity fails here with
        // a ClassCastException, before any pick starts.
        this.imageAttachment_callBack = (ImageAttachmentListener) act;
    }

    public interface ImageAttachmentListener {
        void image_attachment(int from, String filename, Bitmap file, Uri uri);
    }

    /**
     * The file path of an image uri: a file uri's own path, or the path the media store holds for
     * a content uri (null when it holds none).
     */
    public String getPath(Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // A null cursor is allowed by try-with-resources and falls through to null. The cursor
            // is closed on every path, including the early return.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Throws IllegalArgumentException when the provider's cursor has no DATA
                    // column.
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            }
            return null;
        }
        return uri.getPath();
    }

    /**
     * Scales the image file down to MAX_SIDE on its longest side and returns it as PNG in base64
     * (no line breaks); "" when the file can't be decoded.
     */
    public String compressImageBase64(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return "";
        }
        // min(1f, ...) never enlarges an image. A 1632x1224 image gives scale 0.5 and becomes
        // 816x612, while a 600x400 one keeps scale 1 and is left as it is.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. The base64 text is larger
        // than a JPEG's would be.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the whole image on one line, with no newline every 76 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * A picked image comes back as the result's data uri; it is decoded and handed to the listener
     * with its file name. Cancelled or empty results are dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results of the pick started by request_permission_result get through. A cancelled
        // pick or one without a data uri never reaches the listener.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        Bitmap bitmap = null;
        // A stream that can't be opened or decoded is only logged. The listener is still called,
        // with a null bitmap, so it must accept null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Logger.Log_E(e);
        }
        String path = getPath(uri);
        // "/storage/DCIM/a.jpg" gives "a.jpg". With no path from the media store, the uri's last
        // segment is used instead, which may be an id rather than a file name.
        String filename = path != null ? path.substring(path.lastIndexOf('/') + 1) : uri.getLastPathSegment();
        imageAttachment_callBack.image_attachment(requestCode, filename, bitmap, uri);
    }

    /**
     * Once the storage permission asked for a pick is granted, the gallery opens to pick the image.
     */
    public void request_permission_result(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. An empty result, as when the request is
        // interrupted, opens nothing.
        if (requestCode == PICK_IMAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            context.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }
    }
}
