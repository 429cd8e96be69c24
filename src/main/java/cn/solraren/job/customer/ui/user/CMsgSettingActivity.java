/*
 * Lets the user switch sound, vibration and message notifications, storing each choice through
 * NoticePushManager. Tapping a row toggles its checkbox, and the checkbox listener writes the new
 * value. updateViewState copies the stored values into the boxes before attaching listeners, so
 * loading never writes back. Turning message notifications off also turns sound and vibration off
 * and refreshes all three boxes.
 */
package cn.solraren.job.customer.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.service.NoticePushManager;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.xl.library.router.Router;

public class CMsgSettingActivity extends ToolBarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(CMsgSettingActivity.class)
                .launch();
    }

    CheckBox mVoiceMsgCb;
    LinearLayout mVoiceSet;

    CheckBox mVibrationMsgCb;
    LinearLayout mVibrationSet;

    CheckBox mReceiveMsgCb;
    LinearLayout mReceiveSet;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Views are looked up by id here, and all six must be found before the click listeners and
        // updateViewState use them.
        mVoiceMsgCb = (CheckBox) findViewById(R.id.voice_msg_cb);
        mVoiceSet = (LinearLayout) findViewById(R.id.voice_set);

        mVibrationMsgCb = (CheckBox) findViewById(R.id.vibration_msg_cb);
        mVibrationSet = (LinearLayout) findViewById(R.id.vibration_set);

        mReceiveMsgCb = (CheckBox) findViewById(R.id.receive_msg_cb);
        mReceiveSet = (LinearLayout) findViewById(R.id.receive_set);

        mVoiceSet.setOnClickListener(this);
        mVibrationSet.setOnClickListener(this);
        mReceiveSet.setOnClickListener(this);
        updateViewState();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitvity_msg_setting;
    }

    /**
     * A row tap only flips its checkbox; the flip reaches onCheckedChanged, which saves the value.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.voice_set) {
            mVoiceMsgCb.setChecked(!mVoiceMsgCb.isChecked());
        } else if (view.getId() == R.id.vibration_set) {
            mVibrationMsgCb.setChecked(!mVibrationMsgCb.isChecked());
        } else if (view.getId() == R.id.receive_set) {
            mReceiveMsgCb.setChecked(!mReceiveMsgCb.isChecked());
        }
    }

    /**
     * Listeners are attached only after the boxes are set, so these setChecked calls do not
     * trigger saves as long as the listeners are detached when this runs.
     */
    public void updateViewState() {
        mVoiceMsgCb.setChecked(NoticePushManager.isSound(context));
        mVibrationMsgCb.setChecked(NoticePushManager.isVibration(context));
        mReceiveMsgCb.setChecked(NoticePushManager.isMsgNotify(context));
        mVoiceMsgCb.setOnCheckedChangeListener(this);
        mVibrationMsgCb.setOnCheckedChangeListener(this);
        mReceiveMsgCb.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.voice_msg_cb) {
            NoticePushManager.setSound(context, isChecked);
        } else if (buttonView.getId() == R.id.vibration_msg_cb) {
            NoticePushManager.setVibration(context, isChecked);
        } else if (buttonView.getId() == R.id.receive_msg_cb) {
            NoticePushManager.setMsgNotify(context, isChecked);
            // Disabling notifications forces sound and vibration off in storage, while enabling
            // leaves their stored values unchanged.
            if (!isChecked) {
                NoticePushManager.setSound(context, false);
                NoticePushManager.setVibration(context, false);
            }
            // Listeners are removed before re-reading storage so refreshing the boxes fires no
            // further saves; updateViewState attaches them again.
            mVoiceMsgCb.setOnCheckedChangeListener(null);
            mVibrationMsgCb.setOnCheckedChangeListener(null);
            mReceiveMsgCb.setOnCheckedChangeListener(null);
            updateViewState();
        }
    }
}
