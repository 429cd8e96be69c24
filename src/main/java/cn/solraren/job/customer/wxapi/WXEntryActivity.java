/*
 * Empty activity; all of its callback handling comes from the inherited WXCallbackActivity.
 */
package cn.solraren.job.customer.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {


}
