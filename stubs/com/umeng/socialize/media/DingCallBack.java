// Stand-in for Umeng U-Share's DingTalk callback activity (com.umeng.socialize.media.DingCallBack), not
// served by any registry: hands the intent it was started with to the DingTalk SDK (ddsharesdk), which
// calls onReq/onResp. The DingTalk app id is the system property "kuaishu.dingtalk.appid". Left as
// they are, onReq/onResp just close the activity.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.DDShareApiV2;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public class DingCallBack extends Activity implements IDDAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = System.getProperty("kuaishu.dingtalk.appid", "YOUR_DINGTALK_APP_ID");
        new DDShareApiV2(this, appId, false).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        finish();
    }
}
