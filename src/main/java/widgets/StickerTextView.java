/*
 * A view covering the photo that draws one bitmap centred, shifted by the offsets that drags build
 * up. A touch that starts on the bitmap marks this sticker active and clears the flag on every
 * sibling sticker. Later moves in the same gesture add their deltas to the offset and redraw. A
 * touch that starts outside is declined, so it reaches the views below.
 */
package widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A sticker (art, snap or written text) over the editor's photo: draws its bitmap, centred and
 * then moved by dragging. The sticker last added or touched is the active one.
 */
public class StickerTextView extends View {

    /**
     * While null, nothing is drawn and every touch is declined.
     */
    public Bitmap stickerBitmap;

    public boolean active;

    /**
     * The offsets add up all drags since creation; lastX and lastY keep the previous touch point
     * for the next delta.
     */
    private float offsetX, offsetY, lastX, lastY;

    public StickerTextView(Context context, boolean text) {
        super(context);
        setFocusable(true);
    }

    public void setStickerBitmap(Bitmap bitmap, boolean activate) {
        stickerBitmap = bitmap;
        if (activate) activate();
        invalidate();
    }

    /**
     * Needs a parent ViewGroup, so the sticker must be added to a layout before it is activated.
     */
    private void activate() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof StickerTextView) {
                ((StickerTextView) parent.getChildAt(i)).active = false;
            }
        }
        active = true;
    }

    /**
     * Example: a view 1000 wide with a 200-wide bitmap and no offset gives 400.
     */
    private float left() {
        return (getWidth() - stickerBitmap.getWidth()) / 2f + offsetX;
    }

    private float top() {
        return (getHeight() - stickerBitmap.getHeight()) / 2f + offsetY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stickerBitmap != null) canvas.drawBitmap(stickerBitmap, left(), top(), null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the gesture's first touch is hit-tested; later events are handled even after the
        // finger leaves the bitmap.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Touches outside the bitmap fall through to the stickers below.
            if (stickerBitmap == null || event.getX() < left() || event.getY() < top()
                    || event.getX() > left() + stickerBitmap.getWidth()
                    || event.getY() > top() + stickerBitmap.getHeight()) return false;
            activate();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            offsetX += event.getX() - lastX;
            offsetY += event.getY() - lastY;
            invalidate();
        }
        // Recorded on every handled event, so the first move measures from the down point.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
