/*
 * Keeps an ordered list of image paths, capped at mMax, and rebuilds the whole thumbnail grid from
 * it in render after every change. setValue and getValue convert between the list and a ';'-joined
 * string, setMaxCount trims it, and the "×" and "+" cells change it. Tapping "+" goes through
 * onAdd to ResultFragment, which attaches itself to the hosting FragmentActivity, starts the
 * chooser and passes the result back to onPicked.
 */
package com.dalrerio.library.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrerio.library.R;
import com.dalrerio.library.commons.MessageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A wrapping grid of 70dp thumbnails. Its value is the ';'-joined image paths, at most the max
 * count (9 unless set); empty entries are dropped. When editable each thumbnail has a "×" that
 * removes it, and a "+" cell, shown while below the max, opens the system image picker (and,
 * with photo on, the camera). Chosen images are copied into the cache dir and their file paths
 * added.
 */
public class ImageChooseView extends LinearLayout {

    /**
     * The one source for what is shown, in display order. Duplicates are kept.
     */
    private final List<String> mPaths = new ArrayList<>();
    private final FlowCheckGroup.FlowLayout mGrid;
    /**
     * setValue, addPath, onPicked and render all check the list size against this.
     */
    private int mMax = 9;
    private boolean mEditable = true;
    /**
     * Only decides whether the camera is offered in the chooser.
     */
    private boolean mPhoto;

    public ImageChooseView(Context context) {
        this(context, null);
    }

    public ImageChooseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGrid = new FlowCheckGroup.FlowLayout(context);
        int padding = dp(6);
        mGrid.setPadding(0, padding, 0, padding);
        addView(mGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // With an empty list and editing on, the first render shows just the "+" cell.
        render();
    }

    public void setValue(String value) {
        mPaths.clear();
        if (value != null) {
            // Entries are trimmed and blank ones dropped. For example, "a.jpg; ;b.jpg" gives
            // [a.jpg, b.jpg]. Entries past the max are ignored: with max 2, "a;b;c" gives [a, b].
            for (String path : value.split(";")) {
                if (!TextUtils.isEmpty(path.trim()) && mPaths.size() < mMax) {
                    mPaths.add(path.trim());
                }
            }
        }
        render();
    }

    public String getValue() {
        return TextUtils.join(";", mPaths);
    }

    /**
     * Paths beyond the new max are dropped.
     */
    public void setMaxCount(int max) {
        mMax = max;
        // Removes from the end, so the first max paths stay.
        while (mPaths.size() > max) {
            mPaths.remove(mPaths.size() - 1);
        }
        render();
    }

    /**
     * On: images can be added (picker and camera) and removed. Off: the thumbnails are only shown.
     */
    public void setPhotoAndEditAble(boolean able) {
        mPhoto = able;
        // Both flags change together, and render then adds or leaves out the "×" and "+" cells.
        mEditable = able;
        render();
    }

    /**
     * Adds one image path while below the max.
     */
    public void addPath(String path) {
        // Unlike setValue, the path is neither trimmed nor checked for being empty.
        if (mPaths.size() < mMax) {
            mPaths.add(path);
            render();
        }
    }

    /**
     * The "+" cell was tapped: starts the system picker from the hosting activity.
     */
    protected void onAdd() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is asked for only when at least two slots remain. With max 9 and 8
        // paths, only one image can be picked. A picker may still return more, and onPicked caps
        // them.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMax - mPaths.size() > 1);
        Intent chooser = Intent.createChooser(pick, "选择图片");
        if (mPhoto) {
            // The capture intent carries no output Uri, so the camera answers with a small Bitmap
            // under the "data" extra, which onPicked reads.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        ResultFragment.start(getContext(), chooser, this);
    }

    /**
     * Takes the picked images (or the camera's picture) in order until the max is reached.
     */
    void onPicked(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // Multiple picks arrive as ClipData, a single pick as the data Uri.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        // If one copy fails, the loop stops at that Uri, the paths copied before it stay, and
        // render still runs after the toast.
        try {
            for (Uri uri : uris) {
                if (mPaths.size() < mMax) {
                    // Added without rendering, so the grid is rebuilt once at the end.
                    mPaths.add(copyToCache(uri));
                }
            }
            // The camera Bitmap is used only when no Uri came back; addPath checks the max and
            // renders.
            if (uris.isEmpty() && photo instanceof Bitmap) {
                addPath(saveToCache(getContext(), (Bitmap) photo, Bitmap.CompressFormat.JPEG));
            }
        } catch (IOException e) {
            MessageUtils.showCusToast(getContext(), "图片读取失败");
        }
        render();
    }

    private String copyToCache(Uri uri) throws IOException {
        // The copy is always named with a .jpg extension, whatever the picked type.
        File file = newCacheFile(getContext(), "jpg");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream becomes an IOException, so onPicked's catch reports it.
            if (in == null) {
                throw new IOException("No content for " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Writes the bitmap to a new file under the cache dir's "images" folder and returns its path.
     */
    public static String saveToCache(Context context, Bitmap bitmap, Bitmap.CompressFormat format) throws IOException {
        File file = newCacheFile(context, format == Bitmap.CompressFormat.PNG ? "png" : "jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality value 90 matters only for lossy formats; PNG ignores it.
            bitmap.compress(format, 90, out);
        }
        return file.getAbsolutePath();
    }

    private static File newCacheFile(Context context, String extension) throws IOException {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        // createTempFile puts generated characters between "img" and the extension, so each call
        // gets a new file name.
        return File.createTempFile("img", "." + extension, dir);
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel. For example, 70dp at density 2.625 gives 183.75
        // + 0.5, which becomes 184.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void render() {
        // Every change rebuilds all the cells from mPaths, so no cell keeps state of its own.
        mGrid.removeAllViews();
        int size = dp(70);
        for (final String path : mPaths) {
            FrameLayout cell = new FrameLayout(getContext());
            GlideImageView image = new GlideImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(getResources().getColor(R.color.gray3));
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            image.setImageUrl(path);
            if (mEditable) {
                TextView remove = new TextView(getContext());
                remove.setText("×");
                remove.setTextColor(getResources().getColor(R.color.color_white));
                remove.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
                remove.setPadding(dp(6), 0, dp(6), 0);
                remove.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the first entry equal to this path, then rebuilds the grid.
                        mPaths.remove(path);
                        render();
                    }
                });
                cell.addView(remove, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            mGrid.addView(cell);
        }
        // At the max the "+" cell disappears, and removing a thumbnail brings it back.
        if (mEditable && mPaths.size() < mMax) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setTextColor(getResources().getColor(R.color.color_white));
            add.setBackgroundColor(getResources().getColor(R.color.gray3));
            add.setLayoutParams(new LayoutParams(size, size));
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAdd();
                }
            });
            mGrid.addView(add);
        }
    }

    /**
     * A view-less fragment that starts the picker for the view and hands its result back; it
     * removes itself once the result has come.
     */
    public static class ResultFragment extends Fragment {

        /**
         * Set only in start. A fragment the system recreates has it null, and onActivityResult
         * then drops the result.
         */
        private ImageChooseView mView;

        static void start(Context context, Intent intent, ImageChooseView view) {
            // Unwraps wrapper contexts, such as a themed wrapper, until it reaches the Activity;
            // that Activity must be a FragmentActivity.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            ResultFragment fragment = new ResultFragment();
            fragment.mView = view;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "ImageChooseView").commitNow();
            // commitNow has already attached the fragment, which startActivityForResult requires.
            // The request code is not checked later, because each fragment starts only one
            // request.
            fragment.startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A cancelled pick, or one without data, changes nothing.
            if (resultCode == Activity.RESULT_OK && data != null && mView != null) {
                mView.onPicked(data);
            }
            // The fragment removes itself whether or not anything was picked. Allowing state loss
            // lets the removal go through even after the activity has saved its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
