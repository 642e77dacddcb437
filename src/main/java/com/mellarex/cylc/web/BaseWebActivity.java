package com.mellarex.cylc.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.base.IBaseView;

/**
 * 网页
 * Shows one web page. Callers send the bar title under "title" and the page under "URL"; the page
 * loads through the server setting (AppHttpRequest.redirect). "webTitle" and "imgUrl" name the
 * page's own heading and picture; they are kept here, nothing on this screen shows them.
 */
public class BaseWebActivity extends BaseActivity<IBasePresenter, IBaseView> {

    protected WebView mWebView;

    protected String mUrl;
    protected String mWebTitle;
    protected String mImgUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Intent intent = getIntent();
        initTitleBar(intent.getStringExtra("title"));
        mUrl = intent.getStringExtra("URL");
        mWebTitle = intent.getStringExtra("webTitle");
        mImgUrl = intent.getStringExtra("imgUrl");

        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        if (mUrl != null) {
            mWebView.loadUrl(AppHttpRequest.redirect(mUrl));
        }
    }

    /**
     * The page needs no requests of its own, so there is no presenter.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected Class<IBasePresenter> getPresenterClass() {
        return IBasePresenter.class;
    }

    @Override
    protected Class<IBaseView> getViewClass() {
        return IBaseView.class;
    }
}
