/*
 * Downloads a file from a URL into an app-private directory named by the fixed prefix plus an
 * item's version, and checks, resolves or clears files in that same directory. setFileName must
 * run before save, because createFile names its target from the stored name. setFileName returns
 * this so the two calls can be chained.
 */
package com.renvodex.filgoal.ui.utilities;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.renvodex.filgoal.engine.entities.MLItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

public class FileSaver {

    private static final String TAG = "ML_FILGOAL";
    public static final String mlDirectoryName = "fl_ml_files";
    private String fileName = "";
    private Context context;

    public FileSaver(Context context) {
        this.context = context;
    }

    private File createFile(MLItem mlItem) {
        // context.getDir already creates the directory when it is missing, so the mkdirs branch
        // only logs if the directory still does not exist.
        File directory = context.getDir(mlDirectoryName + mlItem.version, Context.MODE_PRIVATE);
        if (!directory.exists() && !directory.mkdirs()) {
            Log.e(FileSaver.class.getSimpleName(), "Error creating directory " + directory);
        }
        return new File(directory, fileName);
    }

    private File getAlbumStorageDir(String dirName) {
        return new File(Environment.getExternalStorageDirectory(), dirName);
    }

    public boolean checkIfImageExist(String dirPath, String imageName, MLItem mlItem) {
        File fileCheck = context.getDir(mlDirectoryName + mlItem.version, Context.MODE_PRIVATE);
        // dirPath and imageName are joined with no separator, so a subfolder path must end with
        // one, e.g. "img/" + "a.png" resolves to "img/a.png" inside the version directory.
        File file = new File(fileCheck, dirPath + imageName);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    public String getImage(String dirPath, String imageName, MLItem mlItem) {
        File fileCheck = context.getDir(mlDirectoryName + mlItem.version, Context.MODE_PRIVATE);
        // Returns the absolute path when the file exists, otherwise an empty string rather than
        // null.
        File file = new File(fileCheck, dirPath + imageName);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return "";
    }

    public void removeImagesDirectory(MLItem mlItem) {
        File mlDirectory = context.getDir(mlDirectoryName + mlItem.version, Context.MODE_PRIVATE);
        if (mlDirectory.isDirectory()) {
            String[] children = mlDirectory.list();
            // Deletes only the direct children; File.delete fails on a subdirectory that still
            // holds files.
            for (String child : children) {
                new File(mlDirectory, child).delete();
            }
        }
    }

    /**
     * Copies the response in 1 KB chunks into the file from createFile; any exception is logged
     * and swallowed, so callers get no failure signal.
     */
    public void save(String url, MLItem mlItem) {
        try {
            URL u = new URL(url);
            InputStream is = FirebasePerfUrlConnection.openStream(u);

            byte[] buffer = new byte[1024];
            int length;
            FileOutputStream fos = new FileOutputStream(createFile(mlItem));
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
            fos.close();
            is.close();
        } catch (Exception e) {
            Log.d(TAG, "Exception 1, Something went wrong!");
            e.printStackTrace();
        }
    }

    public FileSaver setFileName(String fileName, String fileExtenssion) {
        // The extension is appended as is, so it must carry its dot, e.g. ("model", ".bin") gives
        // "model.bin".
        this.fileName = fileName + fileExtenssion;
        return this;
    }

}
