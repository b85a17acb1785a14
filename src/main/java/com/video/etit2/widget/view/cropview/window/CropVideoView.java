/*
 * Overlays a crop frame on an ExoPlayer PlayerView and converts it to video pixel coordinates.
 * shown is where the video sits in the view, fitted and centred. frame is the crop rectangle in
 * view pixels, kept inside shown by the move and resize code. Changing the video size, the ratio
 * settings or the view size rebuilds both rectangles and discards the user's frame. A press near a
 * corner resizes the frame; a press elsewhere inside it moves the frame.
 */
package com.video.etit2.widget.view.cropview.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * 视频画面上的裁剪框：拖动框内移动，拖动四角缩放，可固定比例；getCropRect 给出视频像素坐标。
 */
public class CropVideoView extends FrameLayout {
    private final PlayerView playerView;
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shown = new RectF();
    private final RectF frame = new RectF();
    /**
     * This 24dp radius around each corner grabs that corner, and it is also the smallest width or
     * height a resize allows.
     */
    private final float touchRadius;
    private int videoWidth, videoHeight, ratioX = 1, ratioY = 1;
    private boolean fixedAspectRatio;
    /**
     * The corner being dragged: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, or -1 for
     * none.
     */
    private int corner = -1;
    private boolean moving;
    private float lastX, lastY;

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        playerView.setUseController(false);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    public void setPlayer(Player player) {
        playerView.setPlayer(player);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        resetFrame();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetFrame();
    }

    public void setAspectRatio(int x, int y) {
        ratioX = Math.max(1, x);
        ratioY = Math.max(1, y);
        resetFrame();
    }

    /**
     * 裁剪区域（视频像素，宽高取偶数）。
     */
    public Rect getCropRect() {
        if (shown.isEmpty()) return new Rect(0, 0, videoWidth, videoHeight);
        // Example: a 1920x1080 video shown 1080 wide gives a scale of 1.7778, so a frame 236.25 px
        // in from shown.left starts at video x 420.
        float scale = videoWidth / shown.width();
        int left = Math.max(0, Math.round((frame.left - shown.left) * scale));
        int top = Math.max(0, Math.round((frame.top - shown.top) * scale));
        // Clearing the low bit rounds down to an even number, so 1081 becomes 1080. The minimum
        // keeps the rect inside the video.
        int width = Math.min(videoWidth - left, Math.round(frame.width() * scale)) & ~1;
        int height = Math.min(videoHeight - top, Math.round(frame.height() * scale)) & ~1;
        return new Rect(left, top, left + width, top + height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetFrame();
    }

    private void resetFrame() {
        if (videoWidth <= 0 || videoHeight <= 0) return;
        // Before layout, the view is taken as the video's own size, giving scale 1; onSizeChanged
        // runs this again with the real sizes.
        float viewW = getWidth() > 0 ? getWidth() : videoWidth, viewH = getHeight() > 0 ? getHeight() : videoHeight;
        // Example: a 1920x1080 video in a 1080x1920 view scales by 0.5625 to 1080x607.5 and starts
        // 656.25 px down.
        float scale = Math.min(viewW / videoWidth, viewH / videoHeight);
        float w = videoWidth * scale, h = videoHeight * scale;
        shown.set((viewW - w) / 2, (viewH - h) / 2, (viewW + w) / 2, (viewH + h) / 2);
        if (fixedAspectRatio) {
            // Shrinks the side that is too long for the ratio; at 1:1, that 1080x607.5 area gives
            // a centred 607.5 square.
            if (w * ratioY > h * ratioX) w = h * ratioX / ratioY;
            else h = w * ratioY / ratioX;
        }
        frame.set(shown.centerX() - w / 2, shown.centerY() - h / 2, shown.centerX() + w / 2, shown.centerY() + h / 2);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (frame.isEmpty()) return;
        // Drawn after the children so the dim mask covers the video: full-width bands above and
        // below the frame, then side strips beside it.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch stops here, so the PlayerView never receives touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = -1;
                for (int i = 0; i < 4; i++) {
                    // Corners are tested in order, and the last one within reach wins when a small
                    // frame puts several within touchRadius.
                    if (Math.hypot(x - (i % 2 == 0 ? frame.left : frame.right), y - (i < 2 ? frame.top : frame.bottom)) < touchRadius) corner = i;
                }
                moving = corner < 0 && frame.contains(x, y);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (moving) {
                    // Clamping the step keeps the frame inside shown: the lower bound is never
                    // positive and the upper bound never negative.
                    float dx = Math.max(shown.left - frame.left, Math.min(shown.right - frame.right, x - lastX));
                    float dy = Math.max(shown.top - frame.top, Math.min(shown.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                } else if (corner >= 0) {
                    resizeTo(x, y);
                }
                invalidate();
                break;
            default:
                corner = -1;
                moving = false;
        }
        // Updated on every event, including down, so each move step is measured from the previous
        // touch point.
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * 对角固定，拖动的角跟随手指，不超出画面。
     */
    private void resizeTo(float x, float y) {
        boolean left = corner % 2 == 0, top = corner < 2;
        float anchorX = left ? frame.right : frame.left, anchorY = top ? frame.bottom : frame.top;
        float maxW = left ? anchorX - shown.left : shown.right - anchorX;
        float maxH = top ? anchorY - shown.top : shown.bottom - anchorY;
        float w = Math.min(Math.abs(x - anchorX), maxW), h = Math.min(Math.abs(y - anchorY), maxH);
        if (fixedAspectRatio) {
            // Takes the larger size the finger implies, capped by what fits: at 16:9 with w 320
            // and h 90, k is max(20, 10) = 20, giving 320x180 if that fits.
            float k = Math.min(Math.max(w / ratioX, h / ratioY), Math.min(maxW / ratioX, maxH / ratioY));
            w = k * ratioX;
            h = k * ratioY;
        }
        // A result that is too small is dropped, and the frame keeps its previous size.
        if (w < touchRadius || h < touchRadius) return;
        frame.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY, left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }
}
