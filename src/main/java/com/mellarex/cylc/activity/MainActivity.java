/*
 * Runs a bottom bar with five icon-and-label slots that swaps tab fragments inside one container,
 * checks for an app update at startup, and signs the user into JMessage. Tab clicks and
 * onNewIntent all go through initTab, which dispatches to one select method per tab. Each select
 * method begins a transaction in the shared mTransaction field, lets hideFragment hide the
 * fragment of mCurrentTab, shows or adds its own fragment, then repaints the bar and moves
 * mCurrentTab. The presenter's version result lands in requestVersionSuccess, which stores the
 * bean and either opens the update dialog or asks for storage permission, resuming in
 * onRequestPermissionsResult. For a logged-in, validated user with a village, register, login and
 * profile update run as a chain of callbacks.
 */
package com.mellarex.cylc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.fragment.FifthTabFragment;
import com.mellarex.cylc.fragment.FirstTabFragment;
import com.mellarex.cylc.fragment.FourthTabFragment;
import com.mellarex.cylc.fragment.SecondTabFragment;
import com.mellarex.cylc.fragment.SixTabFragment;
import com.mellarex.cylc.fragment.ThirdTabFragment;
import com.mellarex.cylc.model.bean.AppVersionBean;
import com.mellarex.cylc.presenter.MainPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IMainView;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.mellarex.cylc.widget.dialog.DownloadDialog;

public class MainActivity extends BaseActivity<MainPresenter, IMainView> implements IMainView{

    /**
     * Extra read by onNewIntent to pick the tab to open; when it is absent FIRST_TAB is used.
     */
    public static final String KEY_TAB = "key_tab";

    /**
     * Starting value of mCurrentTab, so the first select call always runs and hideFragment has
     * nothing to hide.
     */
    public static final int NO_TAB = 0;
    public static final int FIRST_TAB = 1;
    public static final int SECOND_TAB = 2;
    public static final int THIRD_TAB = 3;
    public static final int FOURTH_TAB = 4;
    public static final int FIFTH_TAB = 5;
    public static final int SIX_TAB = 6;

    /**
     * Request code for the storage permission request in requestVersionSuccess;
     * onRequestPermissionsResult acts only on results carrying this code.
     */
    public static final int PERMISSION_CAMERA = 110;

    /**
     * One image and one text view per bar slot; clearTab greys all five and each select method
     * colours one, with SIX_TAB reusing the fourth pair.
     */
    @BindView(R.id.first_img)ImageView mFirstImg;
    @BindView(R.id.second_img) ImageView mSecondImg;
    @BindView(R.id.third_img) ImageView mThirdImg;
    @BindView(R.id.fourth_img) ImageView mFourthImg;
    @BindView(R.id.fifth_img) ImageView mFifthImg;

    @BindView(R.id.first_txt)TextView mFirstText;
    @BindView(R.id.second_txt) TextView mSecondText;
    @BindView(R.id.third_txt) TextView mThirdText;
    @BindView(R.id.fourth_txt) TextView mFourthText;
    @BindView(R.id.fifth_txt) TextView mFifthText;

    private FragmentManager mManager;
    /**
     * Shared between a select method and hideFragment: the select method begins it, hideFragment
     * adds its hide to it, and both changes go out in the select method's single commit.
     */
    private FragmentTransaction mTransaction;

    /**
     * Created lazily on first selection and then kept, so returning to a tab shows the existing
     * instance instead of building a new one.
     */
    private FirstTabFragment mFirstFragment;
    private SecondTabFragment mSecondFragment;
    private ThirdTabFragment mThirdFragment;
    private FourthTabFragment mFourthFragment;
    private FifthTabFragment mFifthFragment;
    private SixTabFragment mSixFragment;

    /**
     * Select methods skip all work when their tab equals this value, and hideFragment reads it to
     * know which fragment to hide, so it must change only after hideFragment has run.
     */
    private int mCurrentTab = NO_TAB;

    /**
     * Read by downloadApk, including the later call from onRequestPermissionsResult, so it must be
     * set before either path shows the dialog.
     */
    private AppVersionBean mAppVersionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        // On recreation the fragment fields start null while the manager brings back the old
        // fragments; removing those first stops initTab from adding a fresh first-tab fragment on
        // top of a restored one.
        if (savedInstanceState != null) {
            FragmentManager manager = getSupportFragmentManager();
            if (manager.getFragments() != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                for (Fragment fragment : manager.getFragments()) {
                    if (fragment != null) {
                        transaction.remove(fragment);
                    }
                }
                transaction.commit();
            }
        }

        initTab(FIRST_TAB);
        // JMessage sign-in starts only when all three AppInfo checks pass; otherwise it is skipped
        // for this onCreate.
        if (AppInfo.isLogin(this) && AppInfo.hasVillage(this) && AppInfo.isValidate(this)){
            JMessageRegister();
        }

        //自动检测版本更新
        mPresenter.checkVersion();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Values outside 1 to 6 reach initTab's default branch and leave the current tab
        // unchanged.
        int tab = intent.getIntExtra(KEY_TAB,FIRST_TAB);
        initTab(tab);
    }

    @Override
    protected Class<MainPresenter> getPresenterClass() {
        return MainPresenter.class;
    }

    @Override
    protected Class<IMainView> getViewClass() {
        return IMainView.class;
    }

    @Override
    public void requestVersionSuccess(AppVersionBean bean) {

        mAppVersionBean = bean;

        //检查版本更新
        int version = StringUtil.getAppVersionCode(this);
        // Only a strictly higher server code prompts: installed 12 against server 13 goes on, 13
        // against 13 does nothing.
        if (version < bean.getVersionCode()) {

            boolean hasSdcardPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            // With write permission already granted the dialog opens at once; otherwise the
            // request goes out and the flow continues in onRequestPermissionsResult.
            if (hasSdcardPermission) {
                //已经获取到SD卡权限
                downloadApk();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                }

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);

            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CAMERA){
            // Only a single granted result opens the dialog; a denial, or an empty result array
            // from a cancelled request, ends the update flow silently.
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadApk();
            }
        }
    }

    /**
     * Shows the version description in a confirm dialog; only OK opens DownloadDialog with the
     * bean's app location, and cancel does nothing.
     */
    private void downloadApk(){

        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(mAppVersionBean.getVersionDesc());
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                //启动下载apk
                DownloadDialog downloadDialog = new DownloadDialog(MainActivity.this,mAppVersionBean.getAppLocation());
                downloadDialog.show();
            }

        });
        dialog.show();

    }

    @OnClick(R.id.tab_layout_1) public void clickHome(){
        initTab(FIRST_TAB);
    }

    @OnClick(R.id.tab_layout_2) public void clickRegion(){
        initTab(SECOND_TAB);
    }

    /**
     * The third slot is gated in order: no login sends to login, no village opens
     * PerfectUserInfoActivity with key_type 0, not validated shows a toast, and only when all pass
     * does the tab open.
     */
    @OnClick(R.id.tab_layout_3) public void clickKey(){

        if (!AppInfo.isLogin(this)){
            skipToLogin();
        } else if (!AppInfo.hasVillage(this)){
            Intent intent = new Intent(this,PerfectUserInfoActivity.class);
            intent.putExtra("key_type",0);
            startActivity(intent);
        } else if (!AppInfo.isValidate(this)) {
            showToast(getString(R.string.not_validate));
        } else {

            initTab(THIRD_TAB);
        }
    }

    /**
     * The fourth slot opens SIX_TAB, not FOURTH_TAB.
     */
    @OnClick(R.id.tab_layout_4) public void clickNeighbor(){
        initTab(SIX_TAB);
    }

    @OnClick(R.id.tab_layout_5) public void clickMine(){
        initTab(FIFTH_TAB);
    }


    /**
     * The manager is fetched once and reused; an unknown index does nothing.
     */
    private void initTab(int index){

        if (mManager == null){
            mManager = getSupportFragmentManager();
        }

        switch (index){

            case FIRST_TAB:
                selectFirstTab();
                break;
            case SECOND_TAB:

                selectSecondTab();
                break;
            case THIRD_TAB:

                selectThirdTab();
                break;
            case FOURTH_TAB:
                selectFourthTab();
                break;
            case FIFTH_TAB:
                selectFifthTab();
                break;
            case SIX_TAB:
                selectSixTab();
                break;
            default:
                break;
        }
    }

    private void selectFirstTab(){

        // Choosing the tab already shown is a no-op: no transaction, no repaint, no animation.
        if (mCurrentTab != FIRST_TAB){

            mTransaction = mManager.beginTransaction();
            if (mFirstFragment == null){

                mFirstFragment = new FirstTabFragment();
            }
            // Must run before mCurrentTab is reassigned below, because it hides the fragment of
            // the tab being left.
            hideFragment();

            // A fragment added on an earlier visit is only hidden, so it is shown again; on the
            // first visit it is added to fragment_layout.
            if (mFirstFragment.isAdded()){

                mTransaction.show(mFirstFragment);
            } else {

                mTransaction.add(R.id.fragment_layout,mFirstFragment);

            }

            mTransaction.commit();

            // Greys every slot first so exactly one slot ends up coloured.
            clearTab();
            mFirstImg.setImageResource(R.mipmap.base_tab_1);
            mFirstText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_select));
            mCurrentTab = FIRST_TAB;
            startTabAnimation(mFirstImg);

        }

    }

    private void selectSecondTab(){

        if (mCurrentTab != SECOND_TAB){

            mTransaction = mManager.beginTransaction();
            if (mSecondFragment == null){

                mSecondFragment = new SecondTabFragment();
            }

            hideFragment();

            if (mSecondFragment.isAdded()){

                mTransaction.show(mSecondFragment);
            } else {

                mTransaction.add(R.id.fragment_layout,mSecondFragment);

            }

            mTransaction.commit();

            clearTab();
            mSecondImg.setImageResource(R.mipmap.base_tab_2);
            mSecondText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_select));
            mCurrentTab = SECOND_TAB;
            startTabAnimation(mSecondImg);

        }

    }

    private void selectThirdTab(){

        if (mCurrentTab != THIRD_TAB){

            mTransaction = mManager.beginTransaction();
            if (mThirdFragment == null){

                mThirdFragment = new ThirdTabFragment();
            }
            hideFragment();

            if (mThirdFragment.isAdded()){

                mTransaction.show(mThirdFragment);
            } else {

                mTransaction.add(R.id.fragment_layout,mThirdFragment);

            }

            mTransaction.commit();

            clearTab();
            mThirdImg.setImageResource(R.mipmap.base_tab_3);
            mThirdText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_select));
            mCurrentTab = THIRD_TAB;
            startTabAnimation(mThirdImg);

        }

    }

    private void selectFourthTab(){

        if (mCurrentTab != FOURTH_TAB){

            mTransaction = mManager.beginTransaction();
            if (mFourthFragment == null){

                mFourthFragment = new FourthTabFragment();
            }
            hideFragment();

            if (mFourthFragment.isAdded()){

                mTransaction.show(mFourthFragment);
            } else {

                mTransaction.add(R.id.fragment_layout,mFourthFragment);

            }

            mTransaction.commit();

            clearTab();
            mFourthImg.setImageResource(R.mipmap.base_tab_4);
            mFourthText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_select));
            mCurrentTab = FOURTH_TAB;
            startTabAnimation(mFourthImg);

        }

    }

    private void selectSixTab(){

        if (mCurrentTab != SIX_TAB){

            mTransaction = mManager.beginTransaction();
            if (mSixFragment == null){

                mSixFragment = new SixTabFragment();
            }
            hideFragment();

            if (mSixFragment.isAdded()){

                mTransaction.show(mSixFragment);
            } else {

                mTransaction.add(R.id.fragment_layout,mSixFragment);

            }

            mTransaction.commit();

            clearTab();
            // the sixth tab occupies the fourth slot of the bottom bar
            mFourthImg.setImageResource(R.mipmap.base_tab_4);
            mFourthText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_select));
            mCurrentTab = SIX_TAB;
            startTabAnimation(mFourthImg);

        }

    }

    private void selectFifthTab(){

        if (mCurrentTab != FIFTH_TAB){

            mTransaction = mManager.beginTransaction();
            if (mFifthFragment == null){

                mFifthFragment = new FifthTabFragment();
            }
            hideFragment();

            if (mFifthFragment.isAdded()){

                mTransaction.show(mFifthFragment);
            } else {

                mTransaction.add(R.id.fragment_layout,mFifthFragment);

            }

            mTransaction.commit();

            clearTab();
            mFifthImg.setImageResource(R.mipmap.base_tab_5);
            mFifthText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_select));
            mCurrentTab = FIFTH_TAB;
            startTabAnimation(mFifthImg);

        }

    }

    /**
     * Adds a hide of the current tab's fragment to mTransaction, which the caller must already
     * have begun; with NO_TAB nothing is hidden. The field it hides is non-null because a tab
     * becomes current only after its fragment was created.
     */
    private void hideFragment(){

        switch (mCurrentTab){

            case FIRST_TAB:
                mTransaction.hide(mFirstFragment);
                break;
            case SECOND_TAB:
                mTransaction.hide(mSecondFragment);
                break;
            case THIRD_TAB:
                mTransaction.hide(mThirdFragment);
                break;
            case FOURTH_TAB:
                mTransaction.hide(mFourthFragment);
                break;
            case FIFTH_TAB:
                mTransaction.hide(mFifthFragment);
                break;
            case SIX_TAB:
                mTransaction.hide(mSixFragment);
                break;
            default:
                break;
        }

    }

    /**
     * Resets all five slots to their grey icon and grey text colour.
     */
    private void clearTab(){

        mFirstImg.setImageResource(R.mipmap.base_tab_grey_1);
        mFirstText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mSecondImg.setImageResource(R.mipmap.base_tab_grey_2);
        mSecondText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mThirdImg.setImageResource(R.mipmap.base_tab_grey_3);
        mThirdText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mFourthImg.setImageResource(R.mipmap.base_tab_grey_4);
        mFourthText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));
        mFifthImg.setImageResource(R.mipmap.base_tab_grey_5);
        mFifthText.setTextColor(ContextCompat.getColor(this,R.color.color_bottom_tab_grey));

    }

    /**
     * Plays main_tab_anim_1 and then main_tab_anim_2 on the same icon, chaining the second from
     * the first one's onAnimationEnd.
     */
    private void startTabAnimation(final ImageView img){

        Animation animation1 = AnimationUtils.loadAnimation(this,R.anim.main_tab_anim_1);
        final Animation animation2 = AnimationUtils.loadAnimation(this,R.anim.main_tab_anim_2);

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                img.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        img.startAnimation(animation1);
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // Two presses within 2000 ms close the activity: a press at 10000 shows the toast
                // and stores 10000, and a press at 11500 gives 1500, which calls finish.
                if (secondTime - firstTime > 2000) {
                    showToast("再按一次退出程序");
                    firstTime = secondTime;
                    return true;
                } else {
                    finish();
                }
            default:
                return super.onKeyUp(keyCode, event);
        }
    }


    /**
     * The user name is a fixed prefix plus the user id and must match the one built in
     * JMessageLogin. The nickname comes from trueName and the avatar is carried in the address
     * field. Response 0 or 898001 goes on to login; any other code ends the chain.
     */
    private void JMessageRegister(){
        String uname = "appowner123456"+AppInfo.getUserBean(this).getUserId();
        RegisterOptionalUserInfo optionalUserInfo = new RegisterOptionalUserInfo();
        optionalUserInfo.setNickname(AppInfo.getUserBean(this).getTrueName());
        optionalUserInfo.setAddress(AppInfo.getUserBean(this).getAvatar());
        JMessageClient.register(uname, "YOUR_JMESSAGE_PASSWORD", optionalUserInfo, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                //注册成功
                if (responseCode == 0){
                    JMessageLogin();
                }
                //注册失败
                else if (responseCode == 898001){
                    JMessageLogin();
                }
            }
        });
    }

    /**
     * Only a successful login goes on to updateInfo; a failure ends the chain silently.
     */
    private void JMessageLogin(){
        String uname = "appowner123456"+AppInfo.getUserBean(this).getUserId();
        JMessageClient.login(uname, "YOUR_JMESSAGE_PASSWORD", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0){
                    updateInfo();
                }
            }
        });
    }

    /**
     * Pushes the current avatar and name onto the signed-in profile; AppInfo.J_MESSAGE_LOGIN is
     * set true only when this update succeeds and is left as it was otherwise.
     */
    private void updateInfo(){
        //设置用户信息
        UserInfo info = JMessageClient.getMyInfo();
        info.setAddress(AppInfo.getUserBean(this).getAvatar());
        info.setNickname(AppInfo.getUserBean(this).getTrueName());
        JMessageClient.updateMyInfo(UserInfo.Field.all, info, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0){
                    AppInfo.J_MESSAGE_LOGIN = true;
                }
            }
        });
    }
}
