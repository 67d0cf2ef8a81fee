/*
 * When a transfer of the tee'd data source ends, saves the bytes buffered by the owner's recorder
 * as a UTF-8 string in the owner's transcript. Later transfers find a non-null transcript, so only
 * the first transfer end that finds buffered bytes is kept. Initialisation and progress callbacks
 * do nothing.
 */
package app.feeds;

import androidx.annotation.NonNull;

import app.transfer.TransferCallback;
import app.transfer.TransferSpec;

import com.google.common.base.Charsets;

import java.io.ByteArrayOutputStream;

public final class TeeDataSourceListener implements TransferCallback {
    public final PlaybackHost owner;

    public TeeDataSourceListener(PlaybackHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onTransferInitializing(@NonNull TransferSpec dataSpec, boolean isNetwork) {}

    @Override
    public final void onBytesTransferred(@NonNull TransferSpec dataSpec, boolean isNetwork, int bytesTransferred) {}

    @Override
    public final void onTransferEnd(@NonNull TransferSpec dataSpec, boolean isNetwork) {
        PlaybackHost.log.info("teeDataSource onTransferEnd");
        PlaybackHost owner = this.owner;
        // Once the transcript is set, this listener never overwrites it.
        if (owner.transcript == null) {
            byte[] byte1 = null;
            if (owner.recorder == null) return;
            ByteArrayOutputStream buffer = owner.recorder.buffer;
            if (buffer != null) {
                byte1 = buffer.toByteArray();
            }
            // A missing recorder or buffer leaves the transcript null, so a later transfer end can
            // still fill it.
            if (byte1 == null) return;
            owner.transcript = new String(byte1, Charsets.UTF_8);
        }
    }
}
