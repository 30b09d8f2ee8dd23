// Replacement for AgentWeb's file-chooser compressor hook (the library is not served by the registry): holds the engine the page's chosen files go through
package com.just.agentweb.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

public class FileCompressor {
    private static final FileCompressor INSTANCE = new FileCompressor();
    private FileCompressEngine engine;

    public interface FileCompressEngine {
        void compressFile(String type, Uri[] uri, ValueCallback<Uri[]> callback);
    }

    public static FileCompressor getInstance() { return INSTANCE; }

    public void registerFileCompressEngine(FileCompressEngine engine) { this.engine = engine; }

    public void unregisterFileCompressEngine(FileCompressEngine engine) { if (this.engine == engine) this.engine = null; }

    /** Hands the chosen files to the engine, or straight back when there is none. */
    public void fileCompress(String type, Uri[] uri, ValueCallback<Uri[]> callback) {
        if (engine != null) engine.compressFile(type, uri, callback);
        else callback.onReceiveValue(uri);
    }
}
