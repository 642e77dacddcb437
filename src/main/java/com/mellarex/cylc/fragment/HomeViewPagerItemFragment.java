/*
 * Shows one pager page with up to two images, A and B, loaded by Glide from URLs passed in the
 * argument bundle, and turns taps on them into callbacks. onCreateView reads the bundle once. It
 * loads each URL that is present, hides image B when it has no URL, and copies the scene index
 * list into mSceneIndex. Image A maps to the first list entry and image B to the second, for both
 * taps and long presses. The host sets the three listeners through the setters, and they may be
 * null, so each handler checks before calling.
 */
package com.mellarex.cylc.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPagerItemFragment extends Fragment {

    /**
     * Bundle keys read in onCreateView; the host must store its values under these names for any
     * image or index to reach this page.
     */
    public static final String KEY_URL = "key_url";
    public static final String KEY_URL2 = "key_url2";
    public static final String KEY_SCENE_INDEX = "key_scene_index";
    public static final String KEY_SHOW_HOLDER = "key_show_holder";
    @BindView(R.id.home_view_pager_item_img)
    ImageView mImg;
    @BindView(R.id.home_view_pager_item_imgB)
    ImageView mImgB;
    @BindView(R.id.home_view_pager_item_root_view)
    View mRootView;
    private String mImgUrl;
    private String mImgUrl2;
    private Unbinder mBinder;
    private onPicClickListener mListener;
    private onSceneClickListener mSceneClickListener;
    private OnPicLongClickListener mLongClickListener;
    /**
     * Positions handed to the scene and long-click listeners: entry 0 belongs to image A, entry 1
     * to image B, and extra entries are never read.
     */
    private List<Integer> mSceneIndex = new ArrayList<>();
    private boolean isShowHolder = false;

    public void setmListener(onPicClickListener l) {
        mListener = l;
    }

    public void setmSceneClickListener(onSceneClickListener l) {
        mSceneClickListener = l;
    }

    public void setLongClickListener(OnPicLongClickListener l) {
        mLongClickListener = l;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_view_pager_item, null);
        mBinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mImgUrl = bundle.getString(KEY_URL);
            mImgUrl2 = bundle.getString(KEY_URL2);
            isShowHolder = bundle.getBoolean(KEY_SHOW_HOLDER, false);
            if (mImgUrl != null) {
                Glide.with(getActivity()).load(mImgUrl).fitCenter().into(mImg);
            }
            if (mImgUrl2 != null) {
                Glide.with(getActivity()).load(mImgUrl2).fitCenter().into(mImgB);
            } else {
                // With the holder flag set, B becomes INVISIBLE and keeps its layout space;
                // otherwise GONE removes it from layout entirely.
                if (isShowHolder) {
                    mImgB.setVisibility(View.INVISIBLE);
                } else {
                    mImgB.setVisibility(View.GONE);
                }
            }
            // A missing list leaves mSceneIndex empty, so taps then reach only the pick listener.
            ArrayList<Integer> temp = bundle.getIntegerArrayList(KEY_SCENE_INDEX);
            if (temp != null) {
                mSceneIndex.addAll(temp);
            }
        }

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }

    /**
     * The pick listener fires on every tap, the scene listener only when at least one index
     * exists; with indices [4, 7] this tap sends 4.
     */
    @OnClick(R.id.home_view_pager_item_img)
    public void clickPicA() {
        if (mListener != null) {
            mListener.onPickClick();
        }
        if (mSceneClickListener != null && mSceneIndex.size() > 0) {
            mSceneClickListener.onClick(mSceneIndex.get(0));
        }
    }

    @OnClick(R.id.home_view_pager_item_imgB)
    public void clickPicB() {
        if (mListener != null) {
            mListener.onPickClick();
        }
        // Needs a second entry: with indices [4] a tap on B still notifies the pick listener but
        // sends no scene index.
        if (mSceneClickListener != null && mSceneIndex.size() > 1) {
            mSceneClickListener.onClick(mSceneIndex.get(1));
        }
    }

    @OnLongClick(R.id.home_view_pager_item_img)
    public boolean longClickPicA() {
        if (mLongClickListener != null && mSceneIndex.size() > 0) {
            mLongClickListener.onLongClick(mSceneIndex.get(0));
        }
        // Returning true consumes the long press even when no listener ran, so Android does not
        // also deliver a click to clickPicA.
        return true;
    }

    @OnLongClick(R.id.home_view_pager_item_imgB)
    public boolean longClickPicB() {
        if (mLongClickListener != null && mSceneIndex.size() > 1) {
            mLongClickListener.onLongClick(mSceneIndex.get(1));
        }
        return true;
    }


    /**
     * Notified on a tap on either image, without telling which one.
     */
    public interface onPicClickListener {
        void onPickClick();
    }

    /**
     * Receives the value stored in mSceneIndex, not the pager position of this page.
     */
    public interface onSceneClickListener {
        void onClick(int position);
    }

    public interface OnPicLongClickListener {
        void onLongClick(int position);
    }

}
