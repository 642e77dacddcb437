/*
 * Full-screen image viewer that reads a list of picture URLs and a starting index from the
 * launching Intent. It shows one picture per ViewPager page, loaded by Glide, and keeps the
 * counter text in step with the selected page. Tapping any picture ends the activity through
 * supportFinishAfterTransition.
 */
package com.mellarex.cylc.widget.showPictures;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;

import java.util.ArrayList;

/**
 * 查看大图: full-screen pager over the pictures in key_pic_list (urls), opened at key_index. The
 * current position shows as "n/total"; a tap on a picture closes the viewer.
 */
public class ShowPicListActivity extends AppCompatActivity {

    public static final String KEY_PIC_LIST = "key_pic_list";
    public static final String KEY_INDEX = "key_index";

    private ArrayList<String> mPicList;
    private TextView mNumTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_pic_list);

        // A missing list becomes empty, so the pager shows no pages and the counter stays blank
        // instead of failing.
        mPicList = getIntent().getStringArrayListExtra(KEY_PIC_LIST);
        if (mPicList == null) {
            mPicList = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(KEY_INDEX, 0);

        mNumTxt = findViewById(R.id.num_txt);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PicAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum(position);
            }
        });
        // Only an index inside the list moves the pager; 0 is already the default page and an
        // out-of-range index is ignored, e.g. index 5 with 3 pictures opens on the first.
        if (index > 0 && index < mPicList.size()) {
            viewPager.setCurrentItem(index, false);
        }
        // The page listener does not fire for the initial page, so the counter is set directly
        // once here.
        showNum(viewPager.getCurrentItem());
    }

    private void showNum(int position) {
        // Positions are zero-based, so the first of 4 pictures shows as 1/4.
        mNumTxt.setText(mPicList.isEmpty() ? "" : (position + 1) + "/" + mPicList.size());
    }

    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPicList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView itself: instantiateItem returns it and
            // destroyItem removes it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new ImageView is built for each page the pager asks for, and destroyItem drops it
            // again when the pager releases that page.
            ImageView imageView = new ImageView(ShowPicListActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(ShowPicListActivity.this).load(mPicList.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    supportFinishAfterTransition();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
