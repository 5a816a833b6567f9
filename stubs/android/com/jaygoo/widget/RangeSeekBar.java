// Stand-in for the RangeSeekBar widget library's RangeSeekBar (served only by a Git-build
// repository, not by Maven Central): a View holding a left/right value range with a text label over
// each thumb. The range is 0..1380, the scale the app's caller and labels use ("0:30".."23:30" with
// values 330..1350), since its layout sets no range. Dragging moves the nearer thumb in steps of 30.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    /** Called with isFromUser false after setValue and true while the user drags a thumb. */
    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
    }

    private static final float MIN = 0f;
    /**
     * The range is fixed in this stub, unlike the library, whose range defaults to 0..100 and can
     * be changed with setRange or the rsb_min and rsb_max attributes.
     */
    private static final float MAX = 1380f;
    private static final float STEP = 30f;

    private float leftValue = MIN;
    private float rightValue = MAX;
    private String leftDescription = "";
    private String rightDescription = "";
    private OnRangeChangedListener listener;
    private boolean draggingLeft;

    private final float density = getResources().getDisplayMetrics().density;
    private final float radius = 10 * density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(3 * density);
        linePaint.setColor(Color.LTGRAY);
        thumbPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float left, float right) {
        leftValue = clamp(left);
        rightValue = Math.max(leftValue, clamp(right));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public void setLeftProgressDescription(String description) {
        leftDescription = description == null ? "" : description;
        invalidate();
    }

    public void setRightProgressDescription(String description) {
        rightDescription = description == null ? "" : description;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (textPaint.getTextSize() + 3 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - radius * 1.5f;
        float leftX = xOf(leftValue);
        float rightX = xOf(rightValue);
        linePaint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(MIN), y, xOf(MAX), y, linePaint);
        linePaint.setColor(Color.DKGRAY);
        canvas.drawLine(leftX, y, rightX, y, linePaint);
        canvas.drawCircle(leftX, y, radius, thumbPaint);
        canvas.drawCircle(rightX, y, radius, thumbPaint);
        float textY = y - radius * 1.5f;
        canvas.drawText(leftDescription, leftX, textY, textPaint);
        canvas.drawText(rightDescription, rightX, textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            return true;
        }
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        float value = clamp(Math.round(valueOf(event.getX()) / STEP) * STEP);
        if (action == MotionEvent.ACTION_DOWN) {
            draggingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        if (draggingLeft) {
            leftValue = value;
        } else {
            rightValue = value;
        }
        if (leftValue > rightValue) {
            // the dragged thumb passed the other one: swap so that left stays <= right
            float swap = leftValue;
            leftValue = rightValue;
            rightValue = swap;
            draggingLeft = !draggingLeft;
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
        return true;
    }

    private float clamp(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius);
    }

    private float xOf(float value) {
        return getPaddingLeft() + radius + (value - MIN) / (MAX - MIN) * trackWidth();
    }

    private float valueOf(float x) {
        return MIN + (x - getPaddingLeft() - radius) / trackWidth() * (MAX - MIN);
    }
}
