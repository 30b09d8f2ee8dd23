// Stand-in for libpag's PAGFile (native decoder): names the asset it was loaded from, or is null when there is none
package org.libpag;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    final String path;

    private PAGFile(String path) { this.path = path; }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            return new PAGFile("assets://" + fileName);
        } catch (IOException e) {
            return null;
        }
    }
}
