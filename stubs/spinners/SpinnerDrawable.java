// Stand-in for SpinKit's FadingCircle (SpinKit is not served by any registry): a plain ring of dots.
package spinners;

import android.graphics.Canvas;
import android.graphics.Rect;

import drawables.SpinnerDrawableBase;

public class SpinnerDrawable extends SpinnerDrawableBase {
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f, dot = radius / 8;
        for (int i = 0; i < 12; i++) {
            double angle = Math.PI * i / 6;
            canvas.drawCircle(bounds.exactCenterX() + (float) Math.cos(angle) * (radius - dot), bounds.exactCenterY() + (float) Math.sin(angle) * (radius - dot), dot, paint);
        }
    }
}
