// Stand-in for the com.youth.banner library (not served by any registry): a FrameLayout that
// shows the current image through its ImageLoader. start() shows the first image; there is no
// auto-play, indicator or title (style, gravity, delay and animation are kept only).
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private ImageLoader mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private Transformer mTransformer = Transformer.Default;
    private int mBannerStyle;
    private int mIndicatorGravity;
    private int mDelayTime = 2000;
    private boolean mAutoPlay = true;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        mImages = images != null ? images : new ArrayList<>();
    }

    public void setBannerTitles(List<String> titles) {
        mTitles = titles != null ? titles : new ArrayList<String>();
    }

    public void setBannerAnimation(Transformer transformer) {
        mTransformer = transformer;
    }

    public void setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
    }

    public void setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
    }

    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    public void isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
    }

    /**
     * This stub's start() adds one view and loads only the first image, unlike the library's
     * Banner, whose start() makes a page for every image and, with auto-play on, turns them every
     * delay time.
     */
    public void start() {
        removeAllViews();
        if (mImages.isEmpty()) {
            return;
        }
        Context context = getContext();
        ImageView imageView = mImageLoader != null ? mImageLoader.createImageView(context) : null;
        if (imageView == null) {
            imageView = new ImageView(context);
        }
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mImageLoader != null) {
            mImageLoader.displayImage(context, mImages.get(0), imageView);
        }
    }
}
