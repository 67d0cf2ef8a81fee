/*
 * Downloads the bytes at url and decodes them as WebVTT, returning the resulting subtitle. A new
 * decoder for each call means its line reader is never shared between tasks.
 */
package app.webvtt;

import app.callbacks.Downloader;

import java.util.concurrent.Callable;

public final class FetchTask implements Callable {
    public final String url;

    public FetchTask(String url) {
        this.url = url;
    }

    @Override
    public final Object call() throws Exception {
        byte[] bytes = Downloader.download(false, this.url, null, null);
        return new WebvttDecoder().decode(bytes, bytes.length, true);
    }
}
