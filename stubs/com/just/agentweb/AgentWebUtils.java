// Replacement for AgentWeb's utilities (the library is not served by the registry): main-thread runs, file paths and content uris
package com.just.agentweb;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AgentWebUtils {
    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The folder AgentWeb keeps its files in, made when missing. */
    public static String getAgentWebFilePath(Context context) {
        File dir = new File(context.getCacheDir(), "agentweb-cache");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** A content uri for the file through the app's FileProvider (authority: the package name). */
    public static Uri getUriFromFile(Context context, File file) {
        // AgentWeb's own authority is the package name plus .AgentWebFileProvider.
        return FileProvider.getUriForFile(context, context.getPackageName(), file);
    }

    /** Local paths for the uris: file uris as they are, content uris copied into the AgentWeb folder. */
    public static String[] uriToPath(Context context, Uri[] uris) {
        if (uris == null) return null;
        String[] paths = new String[uris.length];
        for (int i = 0; i < uris.length; i++) {
            Uri uri = uris[i];
            if ("file".equals(uri.getScheme())) {
                paths[i] = uri.getPath();
                continue;
            }
            File target = new File(getAgentWebFilePath(context), displayName(context, uri, i));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) return null;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (IOException e) {
                return null;
            }
            paths[i] = target.getAbsolutePath();
        }
        return paths;
    }

    private static String displayName(Context context, Uri uri, int i) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
        } catch (RuntimeException ignored) {
        }
        return "file-" + System.currentTimeMillis() + "-" + i;
    }
}
