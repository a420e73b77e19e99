package com.lansadex.module_idiom;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Puts the bundled idiom database into the app's database folder. */
public class DBUtils {

    /**
     * Copies the asset to the database folder under the given name, once: a database already
     * there is kept. A failed copy leaves no partial file behind.
     */
    public static void copyDbFile(Context context, String asset, String name) {
        File target = context.getDatabasePath(name);
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        File part = new File(target.getPath() + ".part");
        try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            part.delete();
            throw new IllegalStateException("cannot copy " + asset, e);
        }
        part.renameTo(target);
    }
}
