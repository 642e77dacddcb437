/*
 * Shows a service's web page and leads to its application screen. The bean and status extras are
 * read once in onCreate. The bean gives the title and an optional URL, which is loaded after
 * passing through AppHttpRequest.redirect. The apply button forwards both values unchanged.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.ServiceListBean;
import com.mellarex.cylc.presenter.ServiceWebPresenter;
import com.mellarex.cylc.view.IServiceWebView;
import com.mellarex.cylc.web.AppHttpRequest;

/**
 * 服务页面
 * Shows the chosen service window's page. Applying opens ServiceWindowActivity with the same
 * "bean" and "status" extras this screen was started with.
 */
public class ServiceWebActivity extends BaseActivity<ServiceWebPresenter, IServiceWebView> implements IServiceWebView {

    @BindView(R.id.service_web)
    WebView mWebView;

    private ServiceListBean mBean;
    private int mStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serviceweb);
        ButterKnife.bind(this);
        // ServiceListActivity always sends both extras.
        mBean = (ServiceListBean) getIntent().getExtras().get("bean");
        // The int cast unboxes the stored value, so the extra must be present.
        mStatus = (int) getIntent().getExtras().get("status");
        initTitleBar(mBean.getTitle());

        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // Without a URL the page stays blank, but apply still works.
        if (mBean.getUrl() != null) {
            mWebView.loadUrl(AppHttpRequest.redirect(mBean.getUrl()));
        }
    }

    @OnClick(R.id.serviceweb_tv)
    public void apply() {
        Intent intent = new Intent(this, ServiceWindowActivity.class);
        intent.putExtra("bean", mBean);
        intent.putExtra("status", mStatus);
        startActivity(intent);
    }

    @Override
    protected Class<ServiceWebPresenter> getPresenterClass() {
        return ServiceWebPresenter.class;
    }

    @Override
    protected Class<IServiceWebView> getViewClass() {
        return IServiceWebView.class;
    }
}
