/*
 * Runnable whose work depends on taskType. Type 0 finds the BIF thumbnail frame for a seek-bar
 * position, reads it from the BIF file or from an LRU cache, and shows it through Glide in the
 * control view's preview image. It then moves the preview next to the time bar. Types 1 and 2
 * instead forward a string and two longs to the static methods k of the audio EventDispatcher and
 * a of the video EventDispatcher, with the target passed as the dispatcher.
 */
package app.preview;

import imagetransform.CropTransformation;
import imagetransform.RoundTransformation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.collection.LruCache;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.ui.DefaultTimeBar;

import app.dispatch.BifThumbnailSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.alletec.doris.ui.ExoDorisPlayerTvControlView;
import com.alletec.doris.ui.bif.BifPreviewImageView;

import imagecache.CachePolicy;

import imageoptions.BaseImageOptions;
import imageoptions.ImageOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import transformation.CompositeTransformation;
import transformation.ImageTransformation;

public final class PreviewImageTask implements Runnable {
    public final Object target;
    public final Object source;
    public final long positionMs;
    public final long elapsedMs;

    public final int taskType;

    public PreviewImageTask(
            ExoDorisPlayerTvControlView target,
            long positionMs,
            DefaultTimeBar source,
            long elapsedMs)
    {
        // This constructor always sets task type 0, the thumbnail path, because only that case
        // casts source to DefaultTimeBar.
        this.taskType = 0;
        this.target = target;
        this.positionMs = positionMs;
        this.source = source;
        this.elapsedMs = elapsedMs;
    }

    /**
     * Here source is a String, which suits only the dispatcher cases. Type 1 goes to the audio
     * dispatcher, and 2 or any other non-zero value goes to the video dispatcher.
     */
    public PreviewImageTask(
            Object target,
            String source,
            long positionMs,
            long elapsedMs,
            int taskType)
    {
        this.taskType = taskType;
        this.source = source;
        this.target = target;
        this.positionMs = positionMs;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                {
                    ExoDorisPlayerTvControlView controlView = (ExoDorisPlayerTvControlView) target;
                    Player player = controlView.getPlayer();
                    Bitmap bitmap = null;
                    // With no player or no thumbnail source, bitmap stays null. The image is then
                    // left as it was and only the preview position is updated.
                    if (player != null && controlView.bifThumbnailSource != null) {
                        // live streams are offset by the start of the current window
                        boolean hasWindow = true;
                        long windowStartTimeMs = 0L;
                        // For a live item, a seek position is relative to the current window, so
                        // the window's start time is added to get the absolute time. If the live
                        // timeline is empty, there is no window to offset from and the lookup is
                        // skipped.
                        if (player.isCurrentMediaItemLive()) {
                            Timeline currentTimeline = player.getCurrentTimeline();
                            if (currentTimeline.isEmpty()) {
                                hasWindow = false;
                            } else {
                                windowStartTimeMs = currentTimeline.getWindow(player.getCurrentMediaItemIndex(),
                                        controlView.window).windowStartTimeMs;
                            }
                        }
                        if (hasWindow) {
                            // The position is scaled to timeline milliseconds before the window
                            // offset is added. For content that is not live, the offset stays 0.
                            long timeMs = controlView.scaleSeekbarToTimelineMs(positionMs) + windowStartTimeMs;
                            BifThumbnailSource bifSource = controlView.bifThumbnailSource;
                            Log.d("b", "getImage() time = " + timeMs);
                            if (!bifSource.initialized) {
                                Log.d("b", "getImage() not initialised");
                            } else {
                                File file = bifSource.file;
                                if (file != null && file.exists()) {
                                    // last frame whose timestamp lies before the requested time
                                    int frameIndex = 0;
                                    // The loop stops at the first timestamp that, multiplied by
                                    // timestampScale, is not below timeMs. For example, timestamps
                                    // 0, 10, 20 with scale 1000 and timeMs 15000 give 0 and 10000
                                    // as below, and stop at 20000, so frameIndex is 1. If no
                                    // timestamp is below timeMs, frameIndex stays 0.
                                    for (int index = 0; index < bifSource.frameCount
                                            && (long) ((Integer) bifSource.timestamps.get(index)).intValue()
                                                    * bifSource.timestampScale < timeMs; index++) {
                                        frameIndex = index;
                                    }
                                    LruCache cache = bifSource.cache;
                                    // Decoded bitmaps are cached by frame index, so scrubbing back
                                    // over the same frame skips the file read.
                                    bitmap = (Bitmap) cache.get(frameIndex);
                                    if (bitmap == null) {
                                        Log.d("b", "getImage() image offset = " + frameIndex);
                                        // A frame's bytes run from its offset to the next entry's
                                        // offset. The offsets list must therefore hold at least
                                        // frameIndex + 2 entries.
                                        int startOffset = (Integer) bifSource.offsets.get(frameIndex);
                                        int endOffset = (Integer) bifSource.offsets.get(frameIndex + 1);
                                        FileInputStream stream = null;
                                        try {
                                            stream = new FileInputStream(bifSource.file);
                                            // For example, offsets 4096 and 9216 give a 5120-byte
                                            // frame, read after skipping the first 4096 bytes of
                                            // the file.
                                            int length = endOffset - startOffset;
                                            byte[] bytes = new byte[length];
                                            stream.skip(startOffset);
                                            stream.read(bytes);
                                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, length);
                                            cache.put(frameIndex, bitmap);
                                            Log.d("b", "getReadBitmap() read offset = " + frameIndex);
                                        } catch (IOException e) {
                                            // On a read failure no bitmap is shown and nothing is
                                            // cached, so the next request for this frame tries the
                                            // file again.
                                            bitmap = null;
                                            Log.e("b", "getReadBitmap() error ", e);
                                        } finally {
                                            if (stream != null) {
                                                try {
                                                    stream.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } else {
                                        Log.d("b", "getImage() image in cache offset = " + frameIndex);
                                    }
                                } else {
                                    Log.e("b", "getImage() file error");
                                }
                            }
                        }
                    }
                    BifPreviewImageView previewImageView = controlView.previewImageView;
                    if (bitmap != null) {
                        // The crop and round transformations are combined into one composite,
                        // applied after the PRIMARY cache policy and the preview's placeholder.
                        BaseImageOptions<ImageOptions> baseOptions = new ImageOptions();
                        ImageTransformation[] transformations = {new CropTransformation(), new RoundTransformation()};
                        ImageOptions transformOptions = baseOptions.transform(new CompositeTransformation<>(transformations), true);
                        RequestManager requestManager = Glide.with(previewImageView.imageView);
                        RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager,
                                Drawable.class, requestManager.context).load(bitmap);
                        CachePolicy cachePolicy = CachePolicy.PRIMARY;
                        ((RequestBuilder) requestBuilder.apply((ImageOptions) new ImageOptions().cachePolicy(cachePolicy))
                                .placeholder(previewImageView.placeholder))
                                .apply(transformOptions)
                                .into(previewImageView.imageView);
                    }
                    DefaultTimeBar timeBar = (DefaultTimeBar) source;
                    View previewView = controlView.previewImageView;
                    // The preview is repositioned even when no bitmap was found, using the time
                    // bar and the two longs given to the constructor.
                    previewView.setX(controlView.computeScrubPopupX(timeBar, previewView, elapsedMs, positionMs));
                    break;
                }
            case 1:
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) target,
                        (String) source, positionMs, elapsedMs);
                break;
            case 2:
            default:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) target,
                        (String) source, positionMs, elapsedMs);
                break;
        }
    }
}
