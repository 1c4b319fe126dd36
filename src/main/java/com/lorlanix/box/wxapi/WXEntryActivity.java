/*
 * Empty subclass; every behavior is inherited from AbsWXCallbackActivity.
 */
package com.lorlanix.box.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
 
}
