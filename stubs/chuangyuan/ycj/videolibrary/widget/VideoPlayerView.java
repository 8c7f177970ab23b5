// Stand-in for yjPlay / VideoPlayModule (chuangyuan.ycj.videolibrary), which no registry serves: the video view,
// built in code: a surface for ExoPlayer, a preview image with a play key, a title, a full-screen key and the
// controls. The controls come from the layout named by the XML attribute controller_layout_id
// (app:controller_layout_id="@layout/..."), inflated into getPlaybackControlView().
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class VideoPlayerView extends FrameLayout {
    private final SurfaceView mSurfaceView;
    private final ImageView mPreviewImage;
    private final ImageView mPlayButton;
    private final FrameLayout mControlView;
    private final TextView mTitleView;
    private final ImageView mFullscreenView;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mControlView = new FrameLayout(context);
        int controllerLayoutId = controllerLayoutId(attrs);
        if (controllerLayoutId != 0) {
            LayoutInflater.from(context).inflate(controllerLayoutId, mControlView, true);
        }
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setPadding(padding, padding, padding, padding);
        mControlView.addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mFullscreenView = new ImageView(context);
        mFullscreenView.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenView.setPadding(padding, padding, padding, padding);
        mControlView.addView(mFullscreenView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mPreviewImage = new ImageView(context);
        mPreviewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mPreviewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPlayButton = new ImageView(context);
        mPlayButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mPlayButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // A tap on the playing video shows or hides the controls.
        mSurfaceView.setOnClickListener(v -> mControlView.setVisibility(mControlView.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    private static int controllerLayoutId(AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("controller_layout_id".equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    /**
     * The controls, holding the views of the controller layout.
     */
    public View getPlaybackControlView() {
        return mControlView;
    }

    public ImageView getPreviewImage() {
        return mPreviewImage;
    }

    /**
     * The key that switches full screen on and off.
     */
    public View getExoFullscreen() {
        return mFullscreenView;
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setOnPlayClickListener(OnClickListener listener) {
        mPlayButton.setOnClickListener(listener);
        mPreviewImage.setOnClickListener(listener);
    }

    /**
     * The preview and its play key cover the video until it plays.
     */
    public void showPreview(boolean show) {
        mPreviewImage.setVisibility(show ? VISIBLE : GONE);
        mPlayButton.setVisibility(show ? VISIBLE : GONE);
    }
}
