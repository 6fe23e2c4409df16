/*
 * Static Glide helpers that start each request from the ImageView's context, so the load follows
 * that context's lifecycle. The placeholder overloads use one drawable both while loading and on
 * error. One variant adds a RequestListener, one fixes the width and one rounds the corners. The
 * remaining methods are aliases that call these unchanged.
 */
package com.solretro.app.util.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images into views with Glide.
 */
public class ImageLoader {

    public static void load(Object model, ImageView imageView) {
        // No placeholder or error drawable is set for this load.
        Glide.with(imageView.getContext()).load(model).into(imageView);
    }

    public static void load(Object model, ImageView imageView, int placeholder) {
        // placeholder is a drawable resource id, also used for the error state, so a failed load
        // shows the loading image.
        Glide.with(imageView.getContext())
                .load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Loads with a placeholder and reports the load's end to the listener.
     */
    @SuppressWarnings("unchecked")
    public static void load(RequestListener listener, Object model, ImageView imageView, int placeholder) {
        // The listener is a raw type, hence the suppressed warning; if it returns true from a
        // callback, Glide leaves the result or error off the view.
        Glide.with(imageView.getContext())
                .load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .listener(listener)
                .into(imageView);
    }

    public static void loadWithPlaceholder(Object model, ImageView imageView, int placeholder) {
        // Alias of the three-argument load.
        load(model, imageView, placeholder);
    }

    public static void loadImage(Object model, ImageView imageView) {
        load(model, imageView);
    }

    public static void loadImage(Object model, ImageView imageView, int placeholder) {
        load(model, imageView, placeholder);
    }

    public static void loadWithDefault(Object model, ImageView imageView, int placeholder) {
        load(model, imageView, placeholder);
    }

    public static void display(Object model, ImageView imageView, int placeholder) {
        load(model, imageView, placeholder);
    }

    /**
     * Loads the image at the given width, keeping its height.
     */
    public static void loadResized(Object model, ImageView imageView, int width) {
        // override sets the requested decode size, not the view's size; the view's scaleType still
        // decides how the image is shown.
        Glide.with(imageView.getContext())
                .load(model)
                .apply(new RequestOptions().override(width, Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    /**
     * Loads the image with rounded corners of the given radius in pixels.
     */
    public static void loadRound(Object model, ImageView imageView, int radius, int placeholder) {
        // bitmapTransform sets the rounding as the transformation; placeholder and error share one
        // drawable, as in load.
        Glide.with(imageView.getContext())
                .load(model)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadRoundImage(Object model, ImageView imageView, int radius, int placeholder) {
        // Alias of loadRound.
        loadRound(model, imageView, radius, placeholder);
    }
}
