// Stand-in for SpinKit, written for this project (not the library's code): only what the app calls.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A still drawable, painted with one gray paint. */
public abstract class Sprite extends Drawable {
  protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  protected Sprite() {
    paint.setColor(Color.GRAY);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
