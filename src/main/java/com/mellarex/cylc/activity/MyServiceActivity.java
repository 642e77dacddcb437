/*
 * Shows two fragments stacked in one frame, a property page and a sun page, with only one visible
 * at a time, and slides a cursor bar under the two tab labels to mark the active one. onCreate
 * binds the views and calls initUi. initUi either reuses fragments that the fragment manager kept
 * across recreation, or adds both fresh and picks the first page from the "status" extra. The
 * status field records the visible page. The two click handlers swap visibility, recolor the
 * labels and animate the cursor, but only when the tapped tab is not already active.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.fragment.PropertyFragment;
import com.mellarex.cylc.fragment.SunFragment;
import com.mellarex.cylc.presenter.MyServicePresenter;
import com.mellarex.cylc.view.IMyServiceView;

/**
 *
 * 我的服务
 *
 *
 */
public class MyServiceActivity extends BaseActivity<MyServicePresenter,IMyServiceView> implements IMyServiceView {

    /**
     * Tab indices. getPosition turns them into cursor offsets with (index - 1), so they must start
     * at 1 and stay consecutive.
     */
    public static final int STATUS_PROPERTY = 1;
    public static final int STATUS_SUN = 2;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.property_txt)
    TextView mPropertyTxt;
    @BindView(R.id.sun_txt)
    TextView mSunTxt;
    @BindView(R.id.cursor_layout)
    LinearLayout mCursor;
    private FragmentManager mManager;
    private PropertyFragment mPropertyFragment;
    private SunFragment mSunFragment;
    /**
     * Defaults to the property page. Both click handlers read it to ignore taps on the tab already
     * shown.
     */
    private int status = STATUS_PROPERTY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myservice);
        // Binding must come after setContentView, because the lookups search the layout just set.
        ButterKnife.bind(this);

        initTitleBar("我的申请");
        initUi();
    }

    private void initUi() {
        Bundle bundle = getIntent().getExtras();

        mManager = getSupportFragmentManager();
        // After recreation the manager has already restored the tagged fragments, so adding new
        // ones would stack duplicates in the frame.
        mPropertyFragment = (PropertyFragment) mManager.findFragmentByTag("property");
        mSunFragment = (SunFragment) mManager.findFragmentByTag("sun");
        if (mPropertyFragment != null && mSunFragment != null) {
            // Whether the restored sun fragment is hidden tells which page was last shown. The
            // freshly created cursor starts at offset 0, so it is animated back under the sun tab.
            status = mSunFragment.isHidden() ? STATUS_PROPERTY : STATUS_SUN;
            if (status == STATUS_SUN) {
                moveCursor(getPosition(STATUS_PROPERTY),getPosition(STATUS_SUN));
            }
            return;
        }
        mPropertyFragment = new PropertyFragment();
        mSunFragment = new SunFragment();
        if(bundle != null){
            // Any value other than STATUS_SUN, including a missing key, falls back to the property
            // page.
            status = bundle.getInt("status", STATUS_PROPERTY) == STATUS_SUN ? STATUS_SUN : STATUS_PROPERTY;
            if(status == STATUS_SUN){
                moveCursor(getPosition(STATUS_PROPERTY),getPosition(STATUS_SUN));
                // Both fragments are added once, so later tab switches only need hide and show.
                mManager.beginTransaction().add(R.id.frame_layout, mPropertyFragment, "property").add(R.id.frame_layout,
                        mSunFragment, "sun").show(mSunFragment).hide(mPropertyFragment).commit();
            }else{
                mManager.beginTransaction().add(R.id.frame_layout, mPropertyFragment, "property").add(R.id.frame_layout,
                        mSunFragment, "sun").show(mPropertyFragment).hide(mSunFragment).commit();
            }
        }else{
            mManager.beginTransaction().add(R.id.frame_layout, mPropertyFragment, "property").add(R.id.frame_layout,
                    mSunFragment, "sun").show(mPropertyFragment).hide(mSunFragment).commit();
        }

    }

    /**
     * Returns the cursor offset in pixels as half the display width times (index - 1). On a
     * 1080-pixel-wide screen, property gives 0 and sun gives 540.
     */
    private int getPosition(int index){
        //获取屏幕宽度
        WindowManager manager = getWindowManager();
        int width = manager.getDefaultDisplay().getWidth()/2;//以屏幕宽度的一半为单位
        int position = width * (index - 1) ;//不同的页卡，要移动的位置不同
        return position;

    }

    private void moveCursor(int from,int to) {
        // The deltas are pixels relative to the cursor's laid-out position. Fill-after keeps it
        // drawn at the end offset, though its layout position does not change.
        TranslateAnimation animation = new TranslateAnimation(from, to, 0, 0);
        //参数是起点x坐标和终点x坐标，
        animation.setDuration(200);//设置持续时间
        animation.setFillAfter(true);//设置结束位置
        mCursor.startAnimation(animation);
    }

    @OnClick(R.id.property_txt)
    public void property() {
        // Tapping the tab that is already active does nothing, which keeps status, colors and
        // cursor in step.
        if (status == STATUS_SUN) {
            mManager.beginTransaction().hide(mSunFragment).show(mPropertyFragment).commit();
            mPropertyTxt.setTextColor(getResources().getColor(R.color.color_theme));
            mSunTxt.setTextColor(getResources().getColor(R.color.color_txt_2));
            moveCursor(getPosition(STATUS_SUN),getPosition(STATUS_PROPERTY));
            status = STATUS_PROPERTY;
        }
    }

    @OnClick(R.id.sun_txt)
    public void sun() {
        // Mirrors property(). The cursor runs from the property offset to the sun offset, and
        // status changes last.
        if (status == STATUS_PROPERTY) {
            mManager.beginTransaction().hide(mPropertyFragment).show(mSunFragment).commit();
            mPropertyTxt.setTextColor(getResources().getColor(R.color.color_txt_2));
            mSunTxt.setTextColor(getResources().getColor(R.color.color_theme));
            moveCursor(getPosition(STATUS_PROPERTY),getPosition(STATUS_SUN));
            status = STATUS_SUN;
        }

    }

    @Override
    protected Class<MyServicePresenter> getPresenterClass() {
        return MyServicePresenter.class;
    }

    @Override
    protected Class<IMyServiceView> getViewClass() {
        return IMyServiceView.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
