/*
 * Pages through a list via GuideModel, sending pageSize and pageNo with each request. A successful
 * response always updates the picture carousel through initAutoPic. A non-empty page either
 * replaces the list (page 1) or appends to it (later pages), then advances pageNo. Call
 * resetPageNo before requestList for a fresh reload; otherwise the next call fetches the following
 * page. Every successful response also sets the shared AppInfo.FLAG_SECOND_TAB to false.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.GuideModel;
import com.mellarex.cylc.model.bean.CommunityFragmentBean;
import com.mellarex.cylc.view.IGuideView;
import com.mellarex.cylc.web.HttpRequestListener;

public class GuidePresenter implements IBasePresenter{

    private IGuideView mView;
    private GuideModel mModel;
    /**
     * This field is public, so callers can change the page size; the new value is read on the next
     * requestList call.
     */
    public  int pageSize = 5;
    /**
     * pageNo is the next page to fetch and starts at 1. It advances only after a non-empty page,
     * so a failed or empty response leaves the same page to be requested next time.
     */
    private int pageNo = 1;

    public GuidePresenter(IGuideView mView) {
        this.mView = mView;
        mModel = new GuideModel();
    }

    public void resetPageNo(){
        this.pageNo = 1;
    }

    /**
     * With needLoading false no dialog is opened. onPostExecute still cancels any dialog and ends
     * the refresh in either case.
     */
    public void requestList(boolean needLoading){
        mModel.requestList(pageSize, pageNo, new HttpRequestListener<CommunityFragmentBean>() {
            @Override
            public void onPerExecute() {
                if(needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, CommunityFragmentBean items) {
                AppInfo.FLAG_SECOND_TAB = false;
                // A null or empty picture list becomes initAutoPic(null), so the view has one
                // value meaning "no pictures".
                if(items.getPicList()!=null&&items.getPicList().size()!=0){
                    mView.initAutoPic(items.getPicList());
                }else{
                    mView.initAutoPic(null);
                }
                if(items.getListBean()!=null&& items.getListBean().size()!=0){
                    // Example with pageSize 5: the first call at pageNo 1 returns 5 items, calls
                    // setList and moves pageNo to 2. The next call appends and moves pageNo to 3.
                    // A following empty page calls NoInfromation and leaves pageNo at 3.
                    if(pageNo==1){
                        mView.setList(items.getListBean());
                    }else{
                        mView.appendList(items.getListBean());
                    }
                    pageNo++;
                }else {
                    mView.NoInfromation();
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}
