// Stand-in for SpinKit, written for this project (not the library's code): only what the app calls.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

/** A filled circle centred in the bounds. */
public class Circle extends Sprite {
  @Override
  public void draw(Canvas canvas) {
    Rect b = getBounds();
    // Drawn once and never animated, where SpinKit's Circle is a ring of animated dots.
    canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, paint);
  }
}
