// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk, not served by any registry): WeChat Pay's answer,
// handed to the app's wxapi.WXPayEntryActivity.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}
