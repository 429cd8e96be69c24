/*
 * Lets the user edit a resume's highlights as free text and saves them. launch passes the resume
 * id and the current text as extras; initData reads them back and fills the input. The menu's
 * submit item, retitled to finish, triggers save. save normalizes the text, checks that it is not
 * empty and within 500 characters, sends it, and on success posts the saved text on the bus and
 * closes.
 */
package cn.solraren.job.customer.ui.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.net.data.NotKeyData;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.xl.library.event.BusProvider;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.utils.StringUtils;

/**
 * Edits a resume's highlights, kept as one comma-separated text; on save posts
 * EDIT_SPOTLIGHT_SUCCESS with the text.
 */
public class EditLightSpotActivity extends ToolBarActivity {
    private EditText mLightSpot;
    private long mResumeId;

    public static void launch(Context context, long resumeId, String lightSpots) {
        context.startActivity(new Intent(context, EditLightSpotActivity.class).putExtra("resume_ID", resumeId).putExtra("lightSpots", lightSpots));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_light_spot;
    }

    @Override
    public Object newP() {
        // There is no presenter; save calls the network service directly from the activity.
        return null;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_submit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.resume_light_spot_title);
        // 0 if the extra is missing; the id is sent as given.
        mResumeId = getIntent().getLongExtra("resume_ID", 0);
        mLightSpot = (EditText) findViewById(R.id.light_spot);
        mLightSpot.setText(getIntent().getStringExtra("lightSpots"));
    }

    /**
     * Highlights typed with Chinese or English commas, or on separate lines, become "a,b,c".
     */
    static String normalize(String text) {
        // Example: "a，b、c" followed by a newline and "d" first becomes "a,b,c,d" through
        // replaceAll, then is split on commas and joined again with commas.
        return StringUtils.joinStr(StringUtils.splitToList(text.replaceAll("[，、\\n]", ","), ","), ",");
    }

    private void save() {
        // The checks run on the normalized text, so the emptiness and length rules apply to
        // exactly what is sent.
        final String spots = normalize(mLightSpot.getText().toString());
        if (TextUtils.isEmpty(spots)) {
            showCustomTransparentToast("请填写我的亮点");
            return;
        }
        // When the limit check rejects the text, save stops without a request.
        if (!StringUtils.checkStringLimit(null, "亮点不能超过500字", spots, 500, this)) {
            return;
        }
        NetApi.getCommonService().insertOrUpdateHightLights(mResumeId, spots)
                .compose(XApi.<NotKeyData<Boolean>>getScheduler())
                .compose(this.<NotKeyData<Boolean>>bindToLifecycle())
                .subscribe(new ApiSubcriber<NotKeyData<Boolean>>() {
                    @Override
                    public void onFailure(NetError error) {
                        showError(error);
                    }

                    @Override
                    public void onNext(NotKeyData<Boolean> response) {
                        ResumeEditEvent event = new ResumeEditEvent(mResumeId, ResumeEditEvent.Event.EDIT_SPOTLIGHT_SUCCESS);
                        // The event carries the saved text so a listener can show it without
                        // reloading the resume.
                        event.setObject(spots);
                        BusProvider.getBus().post(event);
                        showCustomInfoToast("编辑成功");
                        // Only a successful save closes the screen; after a failure the text stays
                        // for another try.
                        finish();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        // The shared submit menu is reused here with its item retitled to finish.
        menu.findItem(R.id.action_submit).setTitle(R.string.finish);
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
