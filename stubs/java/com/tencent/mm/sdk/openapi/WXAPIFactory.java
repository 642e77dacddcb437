// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk, not served by any registry). There is no
// WeChat app: sendReq answers at once by starting the app's own wxapi activity with the answer in the
// Intent, as WeChat does, and handleIntent there turns it back into a response for onResp.
// - SendAuth.Req signs in the one local WeChat account: WXEntryActivity gets a SendAuth.Resp with a
//   fresh code ("wxlocal_" + random hex), which the backend stand-in's /sns/oauth2/access_token takes.
// - SendMessageToWX.Req: the share is printed (title and page) and reported as sent (errCode 0) to
//   WXEntryActivity.
// - PayReq: unpaid, the user cancelled (errCode -2), to WXPayEntryActivity; paid (0) only when test
//   code has set testPaid.
// A wxapi activity the app does not declare gets nothing, and sendReq returns false.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {

    /** Only test code sets this: WeChat Pay then answers paid instead of cancelled. */
    public static boolean testPaid;

    private static final String EXTRA_TYPE = "wx_local_type";
    private static final String EXTRA_ERR_CODE = "wx_local_err_code";
    private static final String EXTRA_TRANSACTION = "wx_local_transaction";
    private static final String EXTRA_CODE = "wx_local_code";
    private static final String EXTRA_STATE = "wx_local_state";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalApi(context);
    }

    private static class LocalApi implements IWXAPI {

        private final Context mContext;

        LocalApi(Context context) {
            this.mContext = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0x21020001;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent intent = new Intent();
            String entry = ".wxapi.WXEntryActivity";
            int errCode = 0;
            if (req instanceof SendAuth.Req) {
                intent.putExtra(EXTRA_TYPE, "auth");
                intent.putExtra(EXTRA_CODE, "wxlocal_" + UUID.randomUUID().toString().replace("-", ""));
                intent.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof SendMessageToWX.Req) {
                intent.putExtra(EXTRA_TYPE, "share");
                WXMediaMessage message = ((SendMessageToWX.Req) req).message;
                System.out.println("(shared to WeChat: " + message.title + ", " + (message.mediaObject instanceof WXWebpageObject
                        ? ((WXWebpageObject) message.mediaObject).webpageUrl : message.description) + ")");
            } else if (req instanceof PayReq) {
                intent.putExtra(EXTRA_TYPE, "pay");
                entry = ".wxapi.WXPayEntryActivity";
                errCode = testPaid ? 0 : -2;
            } else {
                return false;
            }
            intent.putExtra(EXTRA_ERR_CODE, errCode);
            intent.putExtra(EXTRA_TRANSACTION, req.transaction);
            intent.setClassName(mContext.getPackageName(), mContext.getPackageName() + entry);
            if (mContext.getPackageManager().resolveActivity(intent, 0) == null) {
                return false;
            }
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return false;
            }
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            String type = intent == null ? null : intent.getStringExtra(EXTRA_TYPE);
            BaseResp resp;
            if ("auth".equals(type)) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
            } else if ("share".equals(type)) {
                resp = new SendMessageToWX.Resp();
            } else if ("pay".equals(type)) {
                resp = new PayResp();
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
