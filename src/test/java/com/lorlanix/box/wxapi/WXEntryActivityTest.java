/*
 * Drives WXEntryActivity under Robolectric the way WeChat reaches it. The first test sends a
 * serialized login response through the OpenSDK message channel and starts the activity from the
 * intent that produces. It then checks that one broadcast carries the same code and state to the
 * app's package, and that the activity finishes. The second test expects no broadcast but still a
 * finish.
 */
package com.lorlanix.box.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class WXEntryActivityTest {

	@Test
	public void handsWeChatsLoginResultToTheAppAndFinishes() {
		Application app = RuntimeEnvironment.getApplication();
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "code-42";
		resp.state = "login-state";
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.bundle = bundle;
		// Reporting WeChat's package name makes the sent message appear to come from WeChat.
		ContextWrapper weChat = new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "com.tencent.mm";
			}
		};
		// Robolectric only records the activity start, so the test takes the recorded intent and
		// creates the activity itself.
		assertTrue(MMessageActV2.send(weChat, args));
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();

		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals(1, sent.size());
		SendAuth.Resp handedOn = new SendAuth.Resp(sent.get(0).getExtras());
		assertEquals("code-42", handedOn.code);
		assertEquals("login-state", handedOn.state);
		assertEquals("com.lorlanix.box", sent.get(0).getPackage());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void handsNothingOnForAnIntentThatIsNotWeChatsAndStillFinishes() {
		// Carries a command type but none of the other extras that MMessageActV2.send adds.
		Intent forged = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
				.putExtra("_wxapi_command_type", 1);
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, forged).create().get();

		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
		assertTrue(activity.isFinishing());
	}
}
