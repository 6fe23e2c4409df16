/*
 * Loads a picture into an image view with Glide, which ties the request to that view.
 */
package com.solretro.app.widget.imagewatcher;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the pictures shown by {@link ImageWatcherHelper}.
 */
public class ImageWatcherLoader {

  public void load(ImageView imageView, Uri uri) {
    Glide.with(imageView).load(uri).into(imageView);
  }
}
