/*
 * Custom view that draws one filled sine wave and scrolls it by shifting its phase on every draw.
 * Attributes read at construction set shape, direction, amplitude, color, speed, phase shift and
 * auto-start, and onSizeChanged fits one full period to the view width. A repeating ValueAnimator
 * only triggers invalidate each frame, and each onDraw advances the phase, so the scroll rate
 * follows the frame rate. The animator is cancelled on detach and started again on reattach if it
 * had been running.
 */
package com.solretro.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.selvenor.util.ScreenUtil;
import com.solretro.app.R;

/**
 * 利用 sin 函数计算波浪动画
 */
public class WaveViewBySinCos extends View {

  public WaveViewBySinCos(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // Order matters: amplitude must be read before verticalOffset copies it, color before the
    // paint uses it, and autoStart before initAnimator checks it.
    readAttributes(attrs);
    // Offsetting by the amplitude keeps y between 0 and 2A from the wave's edge, e.g. A = 30px
    // gives 0 to 60px.
    verticalOffset = amplitude;
    initPaint();
    initAnimator();
  }

  private static final int    STYLE_BOTTOM_FILL = 0;
  private static final int    STYLE_TOP_FILL    = 1;
  private static final int    POSITION_BOTTOM   = 0;
  private static final int    POSITION_TOP      = 1;
  private              Context context;
  private              Path    wavePath;
  private              Paint   paint;
  private              int     color             = 0x21FFFFFF;  // 前景色
  private              int     verticalOffset;         // 垂直偏移量 y = A·sin(...) + verticalOffset
  private              float   speed             = 3f;   // 每次绘制时相位的偏移量
  private              int     amplitude;  // 振幅
  private              double  phaseShift;           // 波形相对于初始波形的偏移比率（以 π 为单位），0代表不偏移
  private              float   phase;                // 当前相位
  private              int     waveShape;            // 波形形状
  private              int     waveDirection;        // 波形方向
  private              double  angularFrequency;
  private              boolean autoStart;
  private              ValueAnimator animator;
  private              boolean restartOnAttach;

  private void readAttributes(AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadarWaveView);
    // Defaults when unset: bottom-fill shape, top direction, 10dp amplitude, the field's initial
    // color and speed, no phase shift and no auto-start.
    waveShape = ta.getInt(R.styleable.RadarWaveView_waveShape, STYLE_BOTTOM_FILL);
    waveDirection = ta.getInt(R.styleable.RadarWaveView_waveDirection, POSITION_TOP);
    amplitude = ta.getDimensionPixelOffset(R.styleable.RadarWaveView_waveAmplitude, ScreenUtil
        .dp2px(10f));
    color = ta.getColor(R.styleable.RadarWaveView_waveColor, color);
    speed = ta.getFloat(R.styleable.RadarWaveView_waveSpeed, speed);
    phaseShift = ta.getFloat(R.styleable.RadarWaveView_wavePhaseShift, 0);
    autoStart = ta.getBoolean(R.styleable.RadarWaveView_waveAutoStart, false);
    ta.recycle();
  }

  private void initPaint() {
    wavePath = new Path();
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setColor(color);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // One full sine period spans the width: at width 1080, x = 540 adds π to the angle.
    angularFrequency = 2 * Math.PI / getWidth(); // 角频率
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Both shapes choose the fill by waveDirection alone; any other waveShape value draws nothing.
    switch (waveShape) {
      case STYLE_BOTTOM_FILL:
        drawDefault(canvas);
        break;
      case STYLE_TOP_FILL:
        drawAlternate(canvas);
        break;
    }
  }

  private void drawAlternate(Canvas canvas) {
    switch (waveDirection) {
      case POSITION_BOTTOM:
        drawBottomFill(canvas);
        break;
      case POSITION_TOP:
        drawTopFill(canvas);
        break;
    }
  }

  private void drawDefault(Canvas canvas) {
    switch (waveDirection) {
      case POSITION_BOTTOM:
        drawBottomFill(canvas);
        break;
      case POSITION_TOP:
        drawTopFill(canvas);
        break;
    }
  }

  private void drawBottomFill(Canvas canvas) {
    // With speed 3 the phase moves 0.03 rad per draw, so the wave repeats about every 2π/0.03 ≈
    // 209 frames; subtracting moves the crests toward larger x.
    phase -= (speed / 100f);
    wavePath.reset();
    wavePath.moveTo(0, getHeight());
    // Samples every 20px joined by straight segments; if the width is not a multiple of 20, e.g.
    // 1090, the last sample is at 1080 and the next segment runs straight to the corner.
    for (float x = 0; x <= getWidth(); x += 20) {
      // y=Asin(wx+b)+h ，这个公式里：w影响周期，A影响振幅，h影响y位置，b影响波形的左右偏移
      float y = (float) (amplitude * Math.sin(angularFrequency * x + phase + Math.PI * phaseShift) + verticalOffset);
      // y is measured up from the bottom edge, so the wave sits near the bottom, and the path
      // closes along the top, filling everything above the wave.
      wavePath.lineTo(x, getHeight() - y);
    }
    wavePath.lineTo(getWidth(), 0);
    wavePath.lineTo(0, 0);
    wavePath.close();
    canvas.drawPath(wavePath, paint);
  }

  private void drawTopFill(Canvas canvas) {
    phase -= (speed / 100f);
    wavePath.reset();
    wavePath.moveTo(0, 0);
    for (float x = 0; x <= getWidth(); x += 20) {
      float y = (float) (amplitude * Math.sin(angularFrequency * x + phase + Math.PI * phaseShift) + verticalOffset);
      // Here y is measured down from the top edge, and the path closes along the bottom, filling
      // everything below the wave.
      wavePath.lineTo(x, y);
    }
    wavePath.lineTo(getWidth(), getHeight());
    wavePath.lineTo(0, getHeight());
    wavePath.close();
    canvas.drawPath(wavePath, paint);
  }

  private void initAnimator() {
    // The animated value is never read; the animator serves only as a one-second, endlessly
    // repeating frame clock whose updates call invalidate.
    animator = ValueAnimator.ofInt(0, getWidth());
    animator.setDuration(1000L);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(animation -> invalidate());
    if (autoStart) {
      animator.start();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (restartOnAttach && animator != null && !animator.isStarted()) {
      animator.start();
    }
    // Cleared on each attach, so only a detach that happened while running triggers a restart.
    restartOnAttach = false;
  }

  @Override
  protected void onDetachedFromWindow() {
    if (animator != null) {
      // Recorded before cancel, because isStarted is false once the animator is cancelled.
      restartOnAttach = animator.isStarted();
      animator.cancel();
    }
    super.onDetachedFromWindow();
  }

  /**
   * Starting again does not make the wave jump, because phase is a field of the view, not of the
   * animator.
   */
  public void start() {
    if (animator != null) {
      animator.start();
    }
  }

  public void cancel() {
    if (animator != null) {
      animator.cancel();
    }
  }

  public void pause() {
    if (animator != null) {
      animator.pause();
    }
  }

  public void resume() {
    if (animator != null) {
      animator.resume();
    }
  }

}
