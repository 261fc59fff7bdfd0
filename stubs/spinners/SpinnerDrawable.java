// Stand-in for SpinKit's FadingCircle (SpinKit is not served by any registry): a plain ring of dots.
package spinners;

import android.graphics.Canvas;
import android.graphics.Rect;

import drawables.SpinnerDrawableBase;

public class SpinnerDrawable extends SpinnerDrawableBase {
    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f, dot = r / 8;
        for (int i = 0; i < 12; i++) {
            double a = Math.PI * i / 6;
            canvas.drawCircle(b.exactCenterX() + (float) Math.cos(a) * (r - dot), b.exactCenterY() + (float) Math.sin(a) * (r - dot), dot, paint);
        }
    }
}
