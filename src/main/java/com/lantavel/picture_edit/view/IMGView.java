/*
 * Keeps three pictures: source as given, bitmap as shown after turns, and edited as the last cut.
 * onDraw fits bitmap in the view and keeps matrix and its inverse. onTouchEvent uses the inverse
 * to turn finger positions into bitmap pixels, so clip is held in bitmap pixels. Every change of
 * picture or ratio goes through resetClip, which replaces the frame.
 */
package com.lantavel.picture_edit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lantavel.picture_edit.core.IMGMode;

/**
 * The crop page's picture: shown whole (fit and centred); in CLIP mode a frame over it that the
 * finger moves, and whose corners it drags when free-style cropping is on (keeping the ratio, height
 * over width, if one is set). rotate turns the picture a quarter to the left, reduce restores the
 * picture and the frame (the KeepRatio forms keep the ratio); applyEdit cuts the frame out.
 */
public class IMGView extends View {

    private Bitmap source;
    private Bitmap bitmap;
    private Bitmap edited;
    private IMGMode mode;
    private boolean freeStyleCropEnabled = true;
    /**
     * Height over width; 0 or less means no fixed ratio.
     */
    private float ratio;
    /** The frame, in the (turned) picture's pixels. */
    private final RectF clip = new RectF();
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] point = new float[2];
    /**
     * Index of the corner being dragged, or -1 when the finger moves the whole frame.
     */
    private int corner = -1;
    private float lastX;
    private float lastY;

    public IMGView(Context context) {
        super(context);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        this.bitmap = bitmap;
        // A new picture drops the last cut and becomes what reduce returns to.
        edited = null;
        resetClip();
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setFreeStyleCropEnabled(boolean enabled) {
        freeStyleCropEnabled = enabled;
    }

    public void setRation(float ratio) {
        this.ratio = ratio;
        resetClip();
    }

    public void applyRatio(float ratio) {
        setRation(ratio);
    }

    public void rotate() {
        // The ratio is dropped before turning, so the new frame covers the whole turned picture.
        ratio = 0;
        rotateKeepRatio();
    }

    public void rotateKeepRatio() {
        if (bitmap == null) return;
        Matrix turn = new Matrix();
        turn.postRotate(-90);
        // Turns the shown picture, not the source, so turns add up: a 1000 x 800 picture becomes
        // 800 x 1000.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
        resetClip();
    }

    public void reduce() {
        ratio = 0;
        reduceKeepRatio();
    }

    public void reduceKeepRatio() {
        bitmap = source;
        resetClip();
    }

    public void applyEdit() {
        if (bitmap == null) return;
        int left = Math.round(clip.left);
        int top = Math.round(clip.top);
        // Rounded to pixels, kept inside the picture and at least 1: a frame starting at 233.33
        // and 533.33 wide gives left 233 and width 533.
        int width = Math.max(1, Math.min(Math.round(clip.width()), bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(clip.height()), bitmap.getHeight() - top));
        edited = Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    public Bitmap getEditedBitmap() {
        return edited != null ? edited : bitmap;
    }

    /** The frame over the whole picture, or the largest centred one of the ratio. */
    private void resetClip() {
        if (bitmap != null) {
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            if (ratio > 0) {
                // Width is capped so the height fits: for 1000 x 800 and ratio 1.5, cw is 533.33
                // and ch 800, giving (233.33, 0, 766.67, 800); ratio 0.5 gives (0, 150, 1000,
                // 650).
                float cw = Math.min(w, h / ratio);
                float ch = cw * ratio;
                clip.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
            } else {
                clip.set(0, 0, w, h);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        // Fit scale: a 1000 x 800 picture in a 1080 x 1920 view gets 1.08 and moves down by 528 to
        // centre.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        matrix.invert(inverse);
        canvas.drawBitmap(bitmap, matrix, null);
        if (mode != IMGMode.CLIP) return;
        RectF frame = new RectF();
        // The frame is mapped to view pixels and the four bands around it darkened, leaving the
        // frame's area clear.
        matrix.mapRect(frame, clip);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode != IMGMode.CLIP || bitmap == null) return super.onTouchEvent(event);
        point[0] = event.getX();
        point[1] = event.getY();
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = freeStyleCropEnabled ? cornerAt(x, y) : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (corner >= 0) {
                    dragCorner(x, y);
                } else {
                    // The shift is bounded so the frame stays on the picture: with left at 10, a
                    // move of -30 shifts by -10.
                    float dx = Math.max(-clip.left, Math.min(x - lastX, bitmap.getWidth() - clip.right));
                    float dy = Math.max(-clip.top, Math.min(y - lastY, bitmap.getHeight() - clip.bottom));
                    clip.offset(dx, dy);
                }
                invalidate();
                break;
            default:
                break;
        }
        // Stored for every event, press included, so the first move is measured from the press.
        lastX = x;
        lastY = y;
        return true;
    }

    /** The frame's corner (0 top left, 1 top right, 2 bottom right, 3 bottom left) under the finger. */
    private int cornerAt(float x, float y) {
        // 24 dp in bitmap pixels: with density 3 and a fit scale of 1.08, 72 view pixels become
        // about 66.7.
        float touch = 24 * getResources().getDisplayMetrics().density * inverse.mapRadius(1);
        float[][] corners = {{clip.left, clip.top}, {clip.right, clip.top}, {clip.right, clip.bottom}, {clip.left, clip.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) < touch && Math.abs(y - corners[i][1]) < touch) return i;
        }
        return -1;
    }

    private void dragCorner(float x, float y) {
        // Neither side shrinks below a tenth of the picture's shorter side, 80 for 1000 x 800.
        float min = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        x = Math.max(0, Math.min(x, bitmap.getWidth()));
        y = Math.max(0, Math.min(y, bitmap.getHeight()));
        boolean left = corner == 0 || corner == 3;
        boolean top = corner == 0 || corner == 1;
        // The opposite corner stays put: the dragged sides follow the finger, whose position is
        // first clamped to the picture.
        float w = Math.max(min, left ? clip.right - x : x - clip.left);
        float h = Math.max(min, top ? clip.bottom - y : y - clip.top);
        if (ratio > 0) {
            h = w * ratio;
            // Height follows width; a move that would push the top or bottom edge off the picture
            // is dropped whole.
            if ((top ? clip.bottom - h : clip.top + h) < 0 || (top ? clip.bottom - h : clip.top + h) > bitmap.getHeight()) return;
        }
        if (left) clip.left = clip.right - w; else clip.right = clip.left + w;
        if (top) clip.top = clip.bottom - h; else clip.bottom = clip.top + h;
    }
}
