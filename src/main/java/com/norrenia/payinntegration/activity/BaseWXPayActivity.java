/*
 * Receives payment results from the opensdk. onCreate builds an IWXAPI with the app id from
 * resources and hands it the launching intent. onNewIntent does the same for any later intent, and
 * the SDK then reports back through onReq or onResp. Only pay responses show a toast and close the
 * activity.
 */
package com.norrenia.payinntegration.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norrenia.core.R;
import com.norrenia.core.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseWXPayActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent. The api used here was created
        // in onCreate, which runs before any onNewIntent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open. For pay responses,
        // errCode picks one of three toasts: ERR_OK, ERR_USER_CANCEL, or any other code as a
        // failure.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ToastUtils.toastMsgFunction(this, resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功"
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            finish();
        }
    }
}
