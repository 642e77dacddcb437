// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk, not served by any registry): sign-in request and
// its answer (an authorization code the app exchanges for an access token).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
