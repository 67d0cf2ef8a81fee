/*
 * Builds a video tile by inflating a list-item layout into itself and binding its title, icon and
 * subtitle children. If a required child cannot be found, it throws with that child's name. Every
 * instance uses one image loader, built lazily and kept in a static field. setVideoTile stores the
 * tile, hands the icon view and imageSizeListener to the loader's request, and clears both text
 * views. adjustTileWidth caps the text widths to the width the image would have at 200 px high.
 */
package com.alletec.doris.ui;

import L5.z_2;

import app.ui.layout.ListItemBinding;

import tiles.VideoTile;

import app.analytics.events.DispatchAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.squareup.picasso.q_2;
import com.squareup.picasso.r_2;
import com.squareup.picasso.v_2;

/**
 * View for a single video tile: a thumbnail image with title and subtitle text.
 */
@Deprecated
public class VideoTileView extends ConstraintLayout {

  @SuppressWarnings("WeakerAccess")
  public static final int DEFAULT_TILE_FLAGS = 0;

  private class ImageSizeListener {

    /** Caps both text views to the thumbnail's width when scaled to a height of 200. */
    @SuppressWarnings("SuspiciousNameCombination")
    public void adjustTileWidth() {
      Drawable imageDrawable = binding.iconView.getDrawable();
      // Example: a 400 by 300 drawable gives a ratio of 1.333, which becomes a cap of 266 px after
      // truncation.
      float aspectRatio =
          (float) imageDrawable.getIntrinsicWidth() / imageDrawable.getIntrinsicHeight();

      int adjustedWidth = (int) (aspectRatio * 200.0F);

      binding.subtitleView.setMaxWidth(adjustedWidth);
      binding.titleView.setMaxWidth(adjustedWidth);
    }
  }

  public final ListItemBinding binding;
  public VideoTile videoTile;
  public final r_2 picasso;
  public final ImageSizeListener imageSizeListener = new ImageSizeListener();

  /**
   * Built once per process. The synchronized getter stops concurrent first calls from building two
   * loaders.
   */
  private static r_2 sharedPicasso;

  private static synchronized r_2 getSharedPicasso(Context context) {
    if (sharedPicasso == null) {
      z_2.a_2 clientBuilder = new z_2.a_2();
      z_2 client = new z_2(clientBuilder);
      // The application context is used because the loader outlives any single view.
      r_2.b_2 picassoBuilder = new r_2.b_2(context.getApplicationContext());
      DispatchAdapter listener = new DispatchAdapter(2);
      // A fresh builder has no listener yet, so this check passes on the single build.
      if (picassoBuilder.e != null) {
        throw new IllegalStateException("Listener already set.");
      }
      picassoBuilder.e = listener;
      picassoBuilder.b(new q_2(client));
      sharedPicasso = picassoBuilder.a();
    }
    return sharedPicasso;
  }

  public VideoTileView(@NonNull Context context) {
    this(context, null);
  }

  public VideoTileView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoTileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    // All tiles share one image loader with one client.
    super(context, attrs, defStyleAttr, 0);
    picasso = getSharedPicasso(context);

    // The layout is inflated without attaching and then added, so its root becomes a child of this
    // view.
    View view = LayoutInflater.from(context).inflate(R.layout.list_item, this, false);
    addView(view);
    // missingId is set before each lookup, so the exception names the first required view that was
    // not found.
    int missingId = 2131363436;
    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363436);
    if (titleView != null) {
      missingId = 2131363538;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131363538);
      if (iconView != null) {
        missingId = 2131363558;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131363558);
        if (subtitleView != null) {
          binding = new ListItemBinding((ConstraintLayout) view, titleView, iconView, subtitleView);
          // This layout takes focus only when none of its descendants want it.
          setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
          videoTile = null;
          // The 200 px height cap matches the height that adjustTileWidth scales to.
          binding.iconView.setMaxWidth(500);
          binding.iconView.setMaxHeight(200);
          return;
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Gets the {@code videoTile} assigned for this view.
   *
   * @return The video tile currently assigned to this view.
   */
  public VideoTile getVideoTile() {
    return videoTile;
  }

  /**
   * Update View for video tile.
   *
   * @param videoTile The video tile that is shown by this view.
   */
  public void setVideoTile(VideoTile videoTile) {
    this.videoTile = videoTile;
    v_2 request = picasso.e(null);

    request.c(binding.iconView, imageSizeListener);

    binding.iconView.getMeasuredWidth();
    binding.subtitleView.setText(null);
    binding.titleView.setText(null);
  }
}
