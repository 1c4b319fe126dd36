/*
 * Stand-in for the app runtime's WeChat share module, which no registry serves:
 * only what WXEntryActivity inherits. It hands WeChat's intent to the WeChat OpenSDK,
 * broadcasts the parsed request or response to the app's own package, and finishes.
 */
package io.dcloud.share.mm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
	public static final String ACTION_WX_CALLBACK = "io.dcloud.share.mm.WX_CALLBACK";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
		Bundle extras = new Bundle();
		req.toBundle(extras);
		handOn(extras);
	}

	@Override
	public void onResp(BaseResp resp) {
		Bundle extras = new Bundle();
		resp.toBundle(extras);
		handOn(extras);
	}

	private void handOn(Bundle extras) {
		sendBroadcast(new Intent(ACTION_WX_CALLBACK).setPackage(getPackageName()).putExtras(extras));
	}
}
