/*
 * Holds the values a BackgroundDrawable paints with, copied from a Builder when build is called,
 * so later builder changes do not touch styles already built. By default the fill is opaque white
 * and the gradient, stroke, corners and shadow are all off or zero.
 */
package com.solretro.app.widget.background;

/**
 * How {@link BackgroundHelper} paints a view's background: a rounded shape (solid colour or a
 * left-to-right gradient), an optional stroke (dashed when a dash width is set) and an optional
 * shadow around it. Built with {@link Builder}; each setter is also offered under the other names
 * the callers use.
 */
public class BackgroundStyle {

  /**
   * Package-private so the drawable in this package reads the fields directly.
   */
  final int fillColor;
  final int startColor;
  final int endColor;
  /**
   * Of a solid fill colour and a gradient colour, the setter called last decides this flag.
   */
  final boolean gradient;
  final int strokeColor;
  /**
   * A width of 0 means no stroke is drawn.
   */
  final float strokeWidth;
  /**
   * Dash and gap share this length; 0 gives a solid line.
   */
  final float dashWidth;
  final float cornerRadiusTop;
  final float cornerRadiusBottom;
  final int shadowColor;
  /**
   * Zero means no shadow; otherwise it is also the inset applied to every side of the shape.
   */
  final float shadowRadius;
  final float offsetX;
  final float offsetY;

  BackgroundStyle(Builder builder) {
    fillColor = builder.fillColor;
    startColor = builder.startColor;
    endColor = builder.endColor;
    gradient = builder.gradient;
    strokeColor = builder.strokeColor;
    strokeWidth = builder.strokeWidth;
    dashWidth = builder.dashWidth;
    cornerRadiusTop = builder.cornerRadiusTop;
    cornerRadiusBottom = builder.cornerRadiusBottom;
    shadowColor = builder.shadowColor;
    shadowRadius = builder.shadowRadius;
    offsetX = builder.offsetX;
    offsetY = builder.offsetY;
  }

  public static class Builder {

    /**
     * An opaque white default, so a style with nothing set paints a plain white rectangle.
     */
    private int fillColor = 0xFFFFFFFF;
    private int startColor;
    private int endColor;
    private boolean gradient;
    private int strokeColor;
    private float strokeWidth;
    private float dashWidth;
    private float cornerRadiusTop;
    private float cornerRadiusBottom;
    private int shadowColor;
    private float shadowRadius;
    private float offsetX;
    private float offsetY;

    public Builder() {
    }

    /**
     * Each build copies the current values, so one builder can yield several styles.
     */
    public BackgroundStyle build() {
      return new BackgroundStyle(this);
    }

    // fill colour

    public Builder setFillColor(int color) {
      fillColor = color;
      // Turns the gradient off so the solid colour wins even after start or end colours were set;
      // those colours are kept and used again if a gradient setter is called later.
      gradient = false;
      return this;
    }

    public Builder setBgColor(int color) {
      return setFillColor(color);
    }

    public Builder setColor(int color) {
      return setFillColor(color);
    }

    public Builder setShapeColor(int color) {
      return setFillColor(color);
    }

    public Builder setSolidColor(int color) {
      return setFillColor(color);
    }

    public Builder solidColor(int color) {
      return setFillColor(color);
    }

    public Builder fillColor(int color) {
      return setFillColor(color);
    }

    // gradient fill

    public Builder setStartColor(int color) {
      startColor = color;
      // Either gradient setter turns the gradient on; an end colour left unset stays 0, fully
      // transparent, so setting only the start colour fades to transparent.
      gradient = true;
      return this;
    }

    public Builder setEndColor(int color) {
      endColor = color;
      gradient = true;
      return this;
    }

    // stroke

    public Builder setStrokeColor(int color) {
      strokeColor = color;
      return this;
    }

    public Builder strokeColor(int color) {
      return setStrokeColor(color);
    }

    public Builder setStrokeWidth(float width) {
      // The stroke is drawn only when this is above 0; a stroke colour alone has no effect.
      strokeWidth = width;
      return this;
    }

    public Builder setDashWidth(float width) {
      dashWidth = width;
      return this;
    }

    // corners

    public Builder setCornerRadius(float radius) {
      // Sets top and bottom together; a later setCornerRadiusTop or setCornerRadiusBottom
      // overrides one half.
      cornerRadiusTop = radius;
      cornerRadiusBottom = radius;
      return this;
    }

    public Builder setShapeRadius(float radius) {
      return setCornerRadius(radius);
    }

    public Builder cornerRadius(float radius) {
      return setCornerRadius(radius);
    }

    public Builder radius(float radius) {
      return setCornerRadius(radius);
    }

    public Builder setCornerRadiusTop(float radius) {
      cornerRadiusTop = radius;
      return this;
    }

    public Builder setCornerRadiusBottom(float radius) {
      cornerRadiusBottom = radius;
      return this;
    }

    // shadow

    public Builder setShadowColor(int color) {
      shadowColor = color;
      return this;
    }

    public Builder shadowColor(int color) {
      return setShadowColor(color);
    }

    public Builder setShadowRadius(float radius) {
      // Also the inset on each edge in the drawable; shadow colour and offsets have no effect
      // while this is 0.
      shadowRadius = radius;
      return this;
    }

    public Builder shadowRadius(float radius) {
      return setShadowRadius(radius);
    }

    public Builder setShadowBlur(float radius) {
      return setShadowRadius(radius);
    }

    public Builder setOffsetX(float x) {
      // The shadow's shift in pixels; the drawable also moves the shape the other way by the same
      // amount.
      offsetX = x;
      return this;
    }

    public Builder setOffsetY(float y) {
      offsetY = y;
      return this;
    }

    public Builder offsetX(float x) {
      return setOffsetX(x);
    }

    public Builder offsetY(float y) {
      return setOffsetY(y);
    }

    public Builder shadowOffsetX(float x) {
      return setOffsetX(x);
    }

    public Builder shadowOffsetY(float y) {
      return setOffsetY(y);
    }

    /**
     * The same offset along both axes.
     */
    public Builder setShadowOffset(float offset) {
      offsetX = offset;
      offsetY = offset;
      return this;
    }
  }
}
