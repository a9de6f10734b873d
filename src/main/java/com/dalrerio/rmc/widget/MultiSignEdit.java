/*
 * Collects several hand-drawn signatures: the wrapped image chooser's add cell opens the static
 * sign pad, and the pad's listener hands the saved file's path back to that same chooser, so every
 * value read or write goes through the chooser. SignView keeps the current stroke in a Path drawn
 * over a backing bitmap and copies it into the bitmap when the finger lifts; only then is the pad
 * no longer empty. The bitmap exists only once the view has a non-zero size.
 */
package com.dalrerio.rmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.widget.ImageChooseView;
import com.dalrerio.library.widget.edit.BaseEdit;
import com.dalrerio.rmc.R;

import java.io.IOException;

/**
 * A title above signature thumbnails. The "+" cell opens a signature pad; what is drawn there is
 * saved as a PNG in the cache dir and its path added. The value is the ';'-joined paths, at most
 * the max count.
 */
public class MultiSignEdit extends BaseEdit<MultiSignEdit> {

    /**
     * Gets the path of a saved signature.
     */
    public interface OnSignedListener {
        void onSigned(String path);
    }

    /**
     * Owns the paths; this widget stores none of its own.
     */
    private final ImageChooseView mSigns;

    public MultiSignEdit(Context context) {
        this(context, null);
    }

    public MultiSignEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSignEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSigns = new ImageChooseView(context) {
            @Override
            protected void onAdd() {
                // Inside the listener, this would be the listener, so the chooser is captured
                // first.
                final ImageChooseView view = this;
                showSignPad(getContext(), new OnSignedListener() {
                    @Override
                    public void onSigned(String path) {
                        view.addPath(path);
                    }
                });
            }
        };
        setContentView(mSigns);
        setTopTitle("");
    }

    public MultiSignEdit setMaxSignCnt(int max) {
        // The chooser enforces the limit; returning this lets setters chain.
        mSigns.setMaxCount(max);
        return this;
    }

    @Override
    public MultiSignEdit setValue(String paths) {
        mSigns.setValue(paths);
        return this;
    }

    @Override
    public String getValue() {
        return mSigns.getValue();
    }

    /**
     * Shows the signature pad (layout widget_sign_pad). 确定 saves the drawing and hands its path to
     * the listener; with nothing drawn it asks for a signature and stays open.
     */
    public static void showSignPad(final Context context, final OnSignedListener listener) {
        final Dialog dialog = new Dialog(context);
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.widget_sign_pad, null);
        // Needs sign_view in widget_sign_pad to be a SignView, or the cast throws.
        final SignView sign = (SignView) root.findViewById(R.id.sign_view);
        root.findViewById(R.id.sign_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sign.clear();
            }
        });
        root.findViewById(R.id.sign_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.findViewById(R.id.sign_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag clears only when a stroke is committed on lift, so a stroke still in
                // progress does not count.
                if (sign.isEmpty()) {
                    MessageUtils.showCusToast(context, "请签名");
                    return;
                }
                try {
                    // The dialog closes only after the file is written and handed over; if writing
                    // throws, the listener is not called and the pad stays open with the drawing
                    // for another try.
                    listener.onSigned(ImageChooseView.saveToCache(context, sign.getBitmap(), Bitmap.CompressFormat.PNG));
                    dialog.dismiss();
                } catch (IOException e) {
                    MessageUtils.showCusToast(context, "签名保存失败");
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
        // Full width and content height; set after show, once the window holds the layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A white drawing area: each finger stroke is drawn as a black line onto its bitmap.
     */
    public static class SignView extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private Bitmap mBitmap;
        private Canvas mCanvas;
        private boolean mEmpty = true;

        public SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            // 4 dp in pixels: at density 2.0 a stroke is 8 px wide.
            mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // createBitmap throws on a zero width or height, so such sizes are skipped; each real
            // resize makes a fresh white bitmap, dropping earlier strokes.
            if (w > 0 && h > 0) {
                mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(mBitmap);
                clear();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mBitmap != null) {
                canvas.drawBitmap(mBitmap, 0, 0, null);
            }
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPath.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    mPath.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    // The lift point ends the stroke, which is painted into the bitmap and cleared
                    // from the path; with no canvas yet it is discarded and the view stays empty.
                    mPath.lineTo(event.getX(), event.getY());
                    if (mCanvas != null) {
                        mCanvas.drawPath(mPath, mPaint);
                        mEmpty = false;
                    }
                    mPath.reset();
                    break;
                default:
                    break;
            }
            invalidate();
            // Claiming the down event keeps the move and up events of the gesture coming here.
            return true;
        }

        public void clear() {
            if (mBitmap != null) {
                // Opaque white, so the saved image has a white background rather than a
                // transparent one.
                mBitmap.eraseColor(Color.WHITE);
            }
            mPath.reset();
            mEmpty = true;
            invalidate();
        }

        public boolean isEmpty() {
            return mEmpty;
        }

        public Bitmap getBitmap() {
            // The live bitmap, not a copy.
            return mBitmap;
        }
    }
}
