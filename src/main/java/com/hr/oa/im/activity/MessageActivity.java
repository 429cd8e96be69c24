/*
 * Runs one chat session screen: it reads the session key from the launching intent, binds to the
 * IM service, and only when that binding reports connected does initData resolve the peer and
 * session, load history into the message adapter and choose the recruitment banners and toolbar
 * buttons. Text, emoji, sticker, voice and image messages are built here, handed to the service's
 * message manager and added to the adapter at once. Acks, upload results, history pages and
 * session changes come back as EventBus events handled on the main thread. Recruitment actions
 * (sending a resume, job invites, interview notices) go through HTTP requests whose outcomes are
 * echoed into the chat as notify messages. Most handlers read imService, peerEntity, sessionEntity
 * and loginEntity, which exist only after the service connects, and the unsent input is stored as
 * the session draft in onStop.
 */
package com.hr.oa.im.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.R;
import com.hr.oa.base.PhotoPathFileProvider;
import com.hr.oa.im.adapter.MessageAdapter;
import com.hr.oa.im.adapter.album.AlbumHelper;
import com.hr.oa.im.adapter.album.ImageBucket;
import com.hr.oa.im.adapter.album.ImageItem;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.GroupEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.helper.AudioPlayerHandler;
import com.hr.oa.im.helper.AudioRecordHandler;
import com.hr.oa.im.helper.Emoparser;
import com.hr.oa.im.helper.IMUIHelper;
import com.hr.oa.im.service.entity.AtUserEntity;
import com.hr.oa.im.service.entity.AudioMessage;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.im.service.entity.JobEntity;
import com.hr.oa.im.service.entity.JobMessage;
import com.hr.oa.im.service.entity.NotifyMessage;
import com.hr.oa.im.service.entity.TempJobMessage;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.entity.UnreadEntity;
import com.hr.oa.im.service.event.GroupEvent;
import com.hr.oa.im.service.event.InviteEvent;
import com.hr.oa.im.service.event.MessageEvent;
import com.hr.oa.im.service.event.PriorityEvent;
import com.hr.oa.im.service.event.ResumeEvent;
import com.hr.oa.im.service.event.SelectEvent;
import com.hr.oa.im.service.event.SessionEvent;
import com.hr.oa.im.service.event.UnreadEvent;
import com.hr.oa.im.service.event.UserInfoEvent;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.manager.IMSessionManager;
import com.hr.oa.im.service.manager.IMUnreadMsgManager;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.im.service.support.IMServiceConnector;
import com.hr.oa.im.widgets.BaseEmoView;
import com.hr.oa.im.widgets.CatEmoGridView;
import com.hr.oa.im.widgets.CustomEditView;
import com.hr.oa.im.widgets.EmoGridView;
import com.hr.oa.im.widgets.EmoKeyboard;
import com.hr.oa.im.widgets.UsefulExpressionsView;
import com.hr.oa.im.widgets.dialog.AbstractAlertDialog;
import com.hr.oa.im.widgets.dialog.ConfirmResumeDialog;
import com.hr.oa.im.widgets.dialog.CustomDialogUtils;
import com.hr.oa.im.widgets.message.BaseMsgRenderView;
import com.hr.oa.luban.Luban;
import com.hr.oa.luban.OnCompressListener;
import com.hr.oa.model.AddJobInviteModel;
import com.hr.oa.model.BSendResumeCheckModel;
import com.hr.oa.model.CJobInviteCheckModel;
import com.hr.oa.model.CYingPinModel;
import com.hr.oa.model.ResumeSimpleModel;
import com.hr.oa.model.SimpleResModel;
import com.hr.oa.net.NetError;
import com.hr.oa.net.NotKeyData;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.photopicker.PhotoPickUtils;
import com.hr.oa.present.CommonMsgPresenter;
import com.hr.oa.utils.CommonUtil;
import com.hr.oa.utils.FileUtil;
import com.hr.oa.utils.Logger;
import com.hr.oa.utils.PermissionHelper;
import com.hr.oa.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity is itself the pull-to-refresh, click, touch, text-change and proximity-sensor
 * listener, so the single onClick, onTouch, onTextChanged and onSensorChanged methods below branch
 * on the view id or event for every widget wired to this instance.
 */
public class MessageActivity extends TTBaseActivity
        implements PullToRefreshBase.OnRefreshListener2<ListView>,
        View.OnClickListener, View.OnTouchListener, TextWatcher, SensorEventListener {

    public static final int GET_PICTURE_PATH = 11;

    private Logger logger = Logger.getLogger(MessageActivity.class);

    private PullToRefreshListView lvPTR = null;

    private ImageView audioInputImg = null;             // 语音图标
    private ImageView addCommonMsgBtn = null;           //常用语图标
    private ImageView addPhotoBtn = null;               // 加号图片 -> 显示功能界面
    /**
     * Replaced with a fresh path from CommonUtil on every accepted press of the record button;
     * onRecordVoiceEnd builds the AudioMessage from it, so it refers to the recording started most
     * recently.
     */
    private String audioSavePath = null;                // 录音文件
    private AudioRecordHandler audioRecorderInstance = null;    //语音消息发送句柄
    private UserLoginEntity loginEntity;                        //登陆人的信息
    private TextView textView_new_msg_tip = null;               //有新消息来时提示
    private MessageAdapter adapter = null;                      //消息适配器
    private Thread audioRecorderThread = null;                  //音频消息线程
    private Dialog soundVolumeDialog = null;                    // 声音音量对话框
    private View addOthersPanelView = null;                     // 加号点击之后的页面

    private TextView conditionCenterText;           // 会话
    private View conditionLayout;                   // 会话布局
    private TextView conditionLeftText;             //会话 左文字
    private TextView conditionRightText;            // 会话 右文字

    private View resumeLayout;                   // 简历布局
    private TextView resumeLeftText;             // 简历 左文字
    private TextView resumeRightText;            // 简历 右文字

    private View toResumeLayout;                   // 待投递简历布局
    private TextView toResumeLeftText;             // 待投递简历左文字
    private TextView toResumeRightText;            // 待投递简历右文字

    private View inviteLayout;                   //面试聊天下--邀请面试
    private TextView inviteLeftText;
    private TextView inviteRightText;

    private View toInviteLayout;                   //招聘聊天下--待面试
    private TextView toInviteLeftText;
    private TextView toInviteRightText;

    /**
     * Taken from the chat_session_key extra in onCreate and replaced in onNewIntent when a
     * different session arrives. Message, priority and session events are matched against it, so
     * events for other sessions are ignored by this screen.
     */
    private String currentSessionKey;           // session
    SessionEntity sessionEntity;
    private PeerEntity peerEntity;
    private GroupEntity mGroupEntity;
    private int msgIdKey; //消息的id

    private AlbumHelper albumHelper = null;                 //相册
    private List<ImageBucket> albumList = null;             //相册list列表

    private SensorManager sensorManager = null;
    private Sensor sensor = null;

    private String takePhotoSavePath = "";

    /**
     * Page counter for loadHistoryMsg. Reset to 0 on create, new intent, resume and in initData;
     * reqHistoryMsg increments it before each load, and pull-down increments it only when older
     * messages came back. HISTORY_MSG_OBTAIN checks whether it equals 1 to decide between
     * rebuilding the list and updating items in place.
     */
    private int historyTimes = 0;           //历史消息在第几条开始
    /**
     * forwardMessage accepts between 1 and this many selected messages; with 10 selected it shows
     * the too-many toast, with 9 it proceeds.
     */
    public static final int maxForwardNum = 9;   //转发消息的最大数量
    private IMService imService;

    /**
     * Static, so these survive across instances of the screen. getRecentlyPhotoPath fills the item
     * and list with the newest gallery image, and the tip click sends thumbNailList through the
     * compression chain.
     */
    private static ImageItem thumbNailImageItem = null;         //最近一次的照片
    private static ArrayList<ImageItem> thumbNailList = new ArrayList<ImageItem>();
    /**
     * getPhotoPath compares the newest photo path with this value and records it after showing the
     * tip, so the same photo is offered only once, even after the screen is reopened.
     */
    private static String lastThumbtailPath = "";
    /**
     * Created in initAudioHandler and returned by getUiHandler. Being static, each new instance of
     * this activity replaces it, and whoever posts to it reaches the newest screen.
     */
    private static Handler uiHandler = null;

    private ImageView addEmoBtn = null;                 //加号表情按钮
    private LinearLayout emoLayout = null;              //包含选择表情和常用语的布局
    //表情+常用语
    private RadioGroup emoRadioGroup = null;            //单选button
    private EmoGridView emoGridView = null;             //表情格子
    private CatEmoGridView catEmoGridView = null;       //常用语

    private LinearLayout messageEditLL = null;          //输入框线性布局
    private CustomEditView messageEdt = null;           //发信息内容的输入框
    private TextView sendBtn = null;                        //发送按钮
    private Button recordAudioBtn = null;               // "按住 说话"按钮
    private ImageView keyboardInputImg = null;          // 键盘图标
    private ImageView soundVolumeImg = null;            // 音量图片
    /**
     * Set together on ACTION_DOWN of the record button. MOVE and UP handling only proceeds when
     * both permission flags are true, so a press that failed a permission check is ignored until
     * the next press succeeds.
     */
    private boolean isAudioCancel = false;              // 是否取消语音发送
    private boolean isAudioPermission = false;//是否开启语音录制权限
    private boolean isWritePermission = false;//是否开启sd卡写入权限

    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_MORE = 1;

    private LinearLayout mLinearLayoutTop;
    private RelativeLayout mRelativeLayoutBottom;
    private EmoKeyboard mEmoKeyboard;
    private UsefulExpressionsView mExpressionsView;

    private static final int REQUEST_CODE_SEND_RED_PACKET = 101;

    private ArrayList<String> mResults = new ArrayList<>();
    /**
     * Latest answers of the two server checks; the banner click listeners read them later, for
     * example the last entry of the list to open a detail screen.
     */
    private CJobInviteCheckModel mCJobInviteCheckModel = null;      //C端登职位过滤
    private BSendResumeCheckModel mBSendResumeCheckModel = null;   //B端登简历过滤
    /**
     * Set when a recruitment banner is made visible, so showConditionLayout keeps the shared
     * banner container shown even when the session itself has no block flag.
     */
    private boolean showWarning = false;

    private PermissionHelper mPermissionHelper;

    private List<AtUserEntity> atUserList;
    private static final int REQUEST_CODE_AT_MEMBER_LIST = 100;

    @Override
    public void onBackPressed() {
        // When EmoKeyboard's interceptBackPress returns true the press goes no further; only
        // otherwise is gif playback stopped, the toast cancelled and the screen closed.
        if (!mEmoKeyboard.interceptBackPress()) {
            IMProjectConfig.gifRunning = false;
            cancelToast();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.d("message_activity#onCreate:%s", this);
        super.onCreate(savedInstanceState);

        // A missing chat_session_key leaves currentSessionKey null, which onResume treats as a
        // reason to finish the screen.
        currentSessionKey = getIntent().getStringExtra("chat_session_key");
        msgIdKey = getIntent().getIntExtra("chat_msgid", 0);
        Log.i("qch", "msgIdKey:"+msgIdKey);

        // Order matters: uiHandler must exist before any recording or received-message callback
        // posts to it, initView creates the views and the adapter that initSoftInputMethod and
        // initData rely on, and the service connection that triggers initData comes only after all
        // of them.
        initEmo();
        initAlbumHelper();
        initAudioHandler();
        initAudioSensor();
        initView();
        initSoftInputMethod();
        mPermissionHelper = new PermissionHelper(this);
        imServiceConnector.connect(this);
        // Priority 100 places this subscriber ahead of lower-priority subscribers of the same
        // event, which the PriorityEvent handler below relies on when it cancels delivery.
        EventBus.getDefault().register(this, 100);
        logger.d("message_activity#register im service and eventBus");
        // The camera app can run while this activity is destroyed; reading the saved path here
        // lets handleTakePhotoData find the captured file when the result comes back to a new
        // instance.
        if (savedInstanceState != null) {
            takePhotoSavePath = savedInstanceState.getString("filepath");
            Log.i("qch","onCreate:恢復回來："+takePhotoSavePath);
        }
    }

    /**
     * 保存数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the camera target path so it survives the activity being recreated while the
        // camera is open.
        outState.putString("filepath", takePhotoSavePath);
        Log.i("qch", "onSaveInstanceState:保存数据:"+takePhotoSavePath);
    }

    /**
     * 取出保存的数据
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String takePhotoSavePath = savedInstanceState.getString("filepath");
        Log.i("qch", "onRestoreInstanceState:恢复数据:"+takePhotoSavePath);
    }

    /**
     * initData runs only from onIMServiceConnected, so the peer, session, history and banners all
     * wait for the binding. onServiceDisconnected does nothing, leaving imService as it was.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {

        @Override
        public void onIMServiceConnected() {
            logger.d("message_activity#onIMServiceConnected");

            // Every later use of imService in this class depends on this assignment having
            // happened.
            imService = imServiceConnector.getIMService();
            initData();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    /**
     * Resets the list, then resolves peer and session for currentSessionKey; without a peer the
     * screen shows an error toast and closes. A chat_job extra is handled by the session's state,
     * then the draft, title, history, unread state, job title, blocked-state banner, common-phrase
     * click, contact record and role-specific buttons are set up in that order. Called again from
     * onNewIntent when the session key changes.
     */
    private void initData() {
        if (null == imService) {
            finish();
        } else {

            // Clearing first matters when onNewIntent switches sessions: the previous session's
            // messages and cached image messages would otherwise stay in the list.
            historyTimes = 0;
            adapter.clearItem();
            ImageMessage.clearImageMessageList();

            // Both lookups go through the session manager; sessionEntity may be null for a chat
            // that has no stored session yet, and several later branches handle that case.
            peerEntity = imService.getSessionManager().findPeerEntity(currentSessionKey);
            sessionEntity = imService.getSessionManager().findSession(currentSessionKey);

            if (peerEntity == null) {
                showToast("数据出错，请再次尝试或重新登陆!");
                finish();
            } else {
                JobEntity job = (JobEntity) getIntent().getSerializableExtra("chat_job");
                if (null != job) {
                    logger.d("send Job Message,JobEntity JobId:" + job.getJobId());
                    // Example: session job 12 and intent job 15 add only a local temporary job
                    // card; session job 0 sends a real job message; no session yet logs a
                    // first-contact analytics event by user type and then sends the job message. A
                    // session already on job 15 gets nothing.
                    if (null != sessionEntity && sessionEntity.getJobId() != 0 && sessionEntity.getJobId() != job.getJobId()) {
                        logger.d("send Job Message,sessionEntity JobId:" + sessionEntity.getJobId());
                        TempJobMessage tempJobMessage = TempJobMessage.buildForSend(job, getUserId_2(), peerEntity.getPeerId(), peerEntity.getPeerType());
                        adapter.addItem(tempJobMessage);
                    } else if (null != sessionEntity && sessionEntity.getJobId() == 0) {
                        JobMessage jobMessage = JobMessage.buildForSend(job, getUserId_2(), peerEntity.getPeerId(), peerEntity.getPeerType());
                        imService.getMessageManager().sendJob(jobMessage);
                    } else if (null == sessionEntity) {
                        if (IMLoginManager.instance().getLoginInfo().getUserType().equalsIgnoreCase("Person")) {
                            MobclickAgent.onEvent(this, "APPC110_firstIM");
                        } else {
                            MobclickAgent.onEvent(this, "APPB100_firstIM");
                        }
                        JobMessage jobMessage = JobMessage.buildForSend(job, getUserId_2(), peerEntity.getPeerId(), peerEntity.getPeerType());
                        imService.getMessageManager().sendJob(jobMessage);
                    }
                }

                // A non-empty stored draft is restored into the input; otherwise the input is
                // cleared so text from a previous session does not carry over.
                if (null != sessionEntity && null != sessionEntity.getDraft() && !sessionEntity.getDraft().equals("")) {
                    messageEdt.setText(sessionEntity.getDraft());
                } else {
                    messageEdt.setText("");
                }

                // title
                setTitleByUser();
                // Loads the first page of history (historyTimes goes from 0 to 1) and scrolls to
                // the bottom.
                reqHistoryMsg();
                adapter.setImService(imService, peerEntity, mHandler, currentSessionKey, mPermissionHelper, mOnHeaderListener);
                // 取消通知栏
                imService.getUnReadMsgManager().readUnreadSession(currentSessionKey);
                // Marks this session's unread messages as read and removes its notifications, then
                // redraws the total unread count beside the back button.
                imService.getNotificationManager().cancelSessionNotifications(currentSessionKey);
                setLeftUnreadText();
                // 设置标题职位名称
                if (sessionEntity != null) {
                    setTopJobName(sessionEntity.getJobTitle(), 10);
                }

                showConditionLayout();

                // Picking a common phrase replaces the whole input with it, moves the cursor to
                // the end and closes the panels; the phrase is not sent until the user presses
                // send.
                mExpressionsView.setOnClickMsgListener(new UsefulExpressionsView.OnClickMsgListener() {
                    @Override
                    public void onMsgOnclick(String message) {

                        messageEdt.setText(message);
                        messageEdt.setSelection(messageEdt.length());
                        mEmoKeyboard.hideEmoAndKeyboard();
                    }
                });

                // loginEntity is first assigned here, so the click, event and request handlers
                // that read it assume initData has completed.
                loginEntity = IMLoginManager.instance().getLoginInfo();
                //登陆之后的通信录
                if (loginEntity.getUserType().equals("Person")) {
                    // The endpoint takes personId and corp_id, so the arguments swap by user type:
                    // a "Person" user passes itself as person and the peer as company, any other
                    // user passes the peer as person and itself as company.
                    addFriends(loginEntity.getUserId(), peerEntity.getPeerId());
                } else {
                    addFriends(peerEntity.getPeerId(), loginEntity.getUserId());
                }

                //C端登的简历列表
                if (loginEntity.getUserType().equals("Person")) {
                    // "Person" users get the resume-sending button and the job-invite check, with
                    // the second bottom row hidden; all other users get the job-invite button, the
                    // second row and the resume check.
                    syncJobInviteForC(loginEntity.getUserId(), peerEntity.getPeerId());
                    ((View) findViewById(R.id.send_resume_btn).getParent()).setVisibility(View.VISIBLE);
                    ((View) findViewById(R.id.job_invite_btn).getParent()).setVisibility(View.GONE);
                    findViewById(R.id.ll_bottom_second).setVisibility(View.GONE);
                } else {
                    syncSendResumeForB(peerEntity.getPeerId(), loginEntity.getUserId());
                    ((View) findViewById(R.id.send_resume_btn).getParent()).setVisibility(View.GONE);
                    ((View) findViewById(R.id.job_invite_btn).getParent()).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_bottom_second).setVisibility(View.VISIBLE);
                }
            }
        }

    }


    /**
     * Fire-and-forget POST: the success callback ignores the body and errors are left to the base
     * callback. The tag ties the request to this activity instance.
     */
    private void addFriends(long personId, long corpId) {
        PostRequest<NotKeyData> request = OkGo.<NotKeyData>post(IMNetConfig.IM_BASE_URL + "/IM/AddFriends");
        request.params("personId", personId);
        request.params("corp_id", corpId);

        request.tag(MessageActivity.this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new OkGoCallback<NotKeyData>() {
                    @Override
                    public void onSuccess(Response<NotKeyData> response) {

                    }

                    @Override
                    public void onError(Response<NotKeyData> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Asks the server about this person/company pair and shows at most one banner: flag false
     * shows the pending-resume banner, a non-empty list shows the invite banner for the latest
     * invite, anything else hides both. The outer container is hidden only when the session has
     * neither block flag, because showConditionLayout uses the same container for the blocked
     * notice.
     */
    private void syncJobInviteForC(long personId, long corpId) {
        PostRequest<CJobInviteCheckModel> request = OkGo.<CJobInviteCheckModel>post(IMNetConfig.IM_BASE_URL + "/YingPin/JobCheck");
        request.params("p_id", personId);
        request.params("corp_id", corpId);

        request.tag(MessageActivity.this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new OkGoCallback<CJobInviteCheckModel>() {
                    @Override
                    public void onSuccess(Response<CJobInviteCheckModel> response) {
                        mCJobInviteCheckModel = response.body();
                        if (!mCJobInviteCheckModel.isFlag()) {
                            showWarning = true;
                            ((View) (toResumeLayout.getParent().getParent())).setVisibility(View.VISIBLE);
                            // The banners sit in a container two levels up, the same one
                            // showConditionLayout toggles, so showing a banner first makes that
                            // container visible.
                            toResumeLayout.setVisibility(View.VISIBLE);
                            toResumeRightText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The banner is hidden before the resume lookup starts;
                                    // fetchUserResume then picks a resume and may send it.
                                    toResumeLayout.setVisibility(View.GONE);
                                    //完善简历页面
                                    fetchUserResume(loginEntity.getUserId());
                                }
                            });
                        } else if (mCJobInviteCheckModel.getList() != null && mCJobInviteCheckModel.getList().size() > 0) {
                            // With a non-empty invite list the invite banner replaces the
                            // pending-resume banner in the same container.
                            showWarning = true;
                            ((View) (toResumeLayout.getParent().getParent())).setVisibility(View.VISIBLE);
                            inviteLayout.setVisibility(View.VISIBLE);
                            inviteRightText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The last list entry is used: with invites A, B and C the
                                    // detail screen opens for C's job id and invite id, marked as
                                    // peer-interested.
                                    List<CJobInviteCheckModel.ListBean> list = mCJobInviteCheckModel.getList();
                                    Intent intent = new Intent("hbsc.jobc.positionDetail");
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("ID", list.get(list.size() - 1).getJobId());
                                    bundle.putLong("InvitedId", list.get(list.size() - 1).getInviteId());
                                    bundle.putBoolean("peer_interested", true);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Hiding the container is skipped when either block flag is set, so
                            // the blocked-state notice from showConditionLayout stays visible.
                            if (sessionEntity!=null && !sessionEntity.getIsDisableByYou() && !sessionEntity.getIsDisableByPeer()) {
                                ((View) (toResumeLayout.getParent().getParent())).setVisibility(View.GONE);
                            }
                            toResumeLayout.setVisibility(View.GONE);
                            inviteLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<CJobInviteCheckModel> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Company-side counterpart of syncJobInviteForC: flag false shows the pending-invite banner, a
     * non-empty list shows the received-resume banner for the last resume id, anything else hides
     * both with the same block-flag exception for the container.
     */
    private void syncSendResumeForB(long personId, long corpId) {
        PostRequest<BSendResumeCheckModel> request = OkGo.<BSendResumeCheckModel>post(IMNetConfig.IM_BASE_URL + "/JobInvite/InviteCheck");
        request.params("p_id", personId);
        request.params("corp_id", corpId);

        request.tag(MessageActivity.this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new OkGoCallback<BSendResumeCheckModel>() {
                    @Override
                    public void onSuccess(Response<BSendResumeCheckModel> response) {
                        mBSendResumeCheckModel = response.body();
                        // A null body here would throw before any banner changes; the request
                        // result is stored first so the click listeners below can read it later.
                        if (!mBSendResumeCheckModel.isFlag()) {
                            showWarning = true;
                            ((View) (toResumeLayout.getParent().getParent())).setVisibility(View.VISIBLE);
                            toInviteLayout.setVisibility(View.VISIBLE);
                            toInviteRightText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tapping the pending-invite banner starts the same flow as
                                    // the job-invite button, looking up the peer's public resume
                                    // with type "job".
                                    getOpenResume(peerEntity.getPeerId(), "job");
                                }
                            });
                        } else if (mBSendResumeCheckModel.getList() != null && mBSendResumeCheckModel.getList().size() > 0) {
                            showWarning = true;
                            ((View) (toResumeLayout.getParent().getParent())).setVisibility(View.VISIBLE);
                            resumeLayout.setVisibility(View.VISIBLE);
                            resumeRightText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent("hbsc.jobb.receiveResumeDetail");
                                    Bundle bundle = new Bundle();
                                    // The list holds resume ids directly; the last one opens in
                                    // the received-resume detail screen, e.g. ids [7, 9] open 9.
                                    bundle.putLong("ID", mBSendResumeCheckModel.getList().get(mBSendResumeCheckModel.getList().size() - 1));
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Same rule as in syncJobInviteForC: the container stays visible while
                            // either block flag is set.
                            if (sessionEntity!=null && !sessionEntity.getIsDisableByYou() && !sessionEntity.getIsDisableByPeer()) {
                                ((View) (toResumeLayout.getParent().getParent())).setVisibility(View.GONE);
                            }
                            toInviteLayout.setVisibility(View.GONE);
                            resumeLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<BSendResumeCheckModel> response) {
                        super.onError(response);
                    }
                });
    }


    private void initSoftInputMethod() {
        // Runs after initView because every bound view comes from findViewById there. EmoKeyboard
        // then switches between the soft keyboard and the emoji, more and common-phrase panels
        // bound to their buttons.
        mEmoKeyboard = EmoKeyboard.with(this)
                // 绑定内容view
                .bindToContent(mLinearLayoutTop)
                        // 绑定表情按钮
                .bindToEmotionButton(addEmoBtn, emoLayout)
                .bindToEditText(messageEdt)
                .bindToMoreButton(addPhotoBtn, addOthersPanelView)
                .bindToExpressButton(addCommonMsgBtn, mExpressionsView)
                // 设置表情父view
                .setEmotionView(mRelativeLayoutBottom)
                .build();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        logger.d("message_activity#onNewIntent:%s", this);
        super.onNewIntent(intent);
        setIntent(intent);

        // Any new intent restarts history paging, even one that keeps the same session.
        historyTimes = 0;
        if (null != intent) {
            String newSessionKey = getIntent().getStringExtra("chat_session_key");
            if (null != newSessionKey) {
                logger.d("chat#newSessionInfo:%s", newSessionKey);

                // A different key reloads everything through initData; the same key keeps the
                // loaded screen and only handles a new chat_job extra. A null key changes nothing
                // apart from the intent and historyTimes.
                if (!newSessionKey.equals(currentSessionKey)) {
                    currentSessionKey = newSessionKey;
                    initData();
                } else if (peerEntity == null) {
                    showToast("数据出错，请再次尝试或重新登陆!");
                    finish();
                } else {
                    JobEntity job = (JobEntity) getIntent().getSerializableExtra("chat_job");
                    if (null != job) {
                        logger.d("send Job Message,JobEntity JobId:" + job.getJobId());
                        // Unlike initData, any existing session whose job id differs, including 0,
                        // gets only a local temporary job card, and the list is redrawn at once
                        // because it is already on screen.
                        if (null != sessionEntity && sessionEntity.getJobId() != job.getJobId()) {
                            logger.d("send Job Message,sessionEntity JobId:" + sessionEntity.getJobId());
                            TempJobMessage tempJobMessage = TempJobMessage.buildForSend(job, getUserId_2(), peerEntity.getPeerId(), peerEntity.getPeerType());
                            adapter.addItem(tempJobMessage);
                            adapter.notifyDataSetChanged();
                        }
                        // Only a chat with no stored session sends a real job message here; an
                        // existing session never does in this path.
                        if (null == sessionEntity) {
                            JobMessage jobMessage = JobMessage.buildForSend(job, getUserId_2(), peerEntity.getPeerId(), peerEntity.getPeerType());
                            imService.getMessageManager().sendJob(jobMessage);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        logger.d("message_activity#onresume:%s", this);
        super.onResume();
        // Each return to the screen refetches the common phrases, closes any open panel,
        // re-enables gif playback and restarts history paging.
        CommonMsgPresenter.getCommonMsg();
        mEmoKeyboard.hideEmoAndKeyboard();
        IMProjectConfig.gifRunning = true;
        historyTimes = 0;
        // A missing or blank key means there is nothing to show, so the screen closes.
        if (currentSessionKey == null || currentSessionKey.trim().equals("")) {
            finish();
        } else {
            // On the first resume the service is usually not bound yet; unread handling then
            // happens later through initData instead.
            if (imService != null) {
                handleUnreadMsgs();
            }
        }

    }

    @Override
    protected void onDestroy() {
        logger.d("message_activity#onDestroy:%s", this);
        historyTimes = 0;

        // Disconnecting and unregistering first stops service callbacks and events from reaching a
        // screen that is being torn down; the list, album data, sensor listener and static image
        // list are released afterwards.
        imServiceConnector.disconnect(this);
        EventBus.getDefault().unregister(this);

        adapter.clearItem();
        if (albumList != null) {
            albumList.clear();
        }
        sensorManager.unregisterListener(this, sensor);
        ImageMessage.clearImageMessageList();
        super.onDestroy();
    }

    /**
     * Peer type 2 is handled as a group here and throughout this class. Returns true only when the
     * logged-in id is among the group's member ids; any other peer type returns false.
     */
    private boolean isInGroup() {
        if (null != peerEntity && peerEntity.getPeerType() == 2) {
            GroupEntity group = (GroupEntity) peerEntity;

            Set<Long> memberLists = group.getlistGroupMemberIds();
            if (memberLists.contains(getUserId_2())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Single chats (type 1) use the contact's name, then nickname, then main name, the first that
     * is non-empty, with null becoming an empty string; every other type uses the main name.
     * Groups also show their member count and warn when the user is not a member, while
     * memberCount stays 0 for other types.
     */
    private void setTitleByUser() {
        if (null == peerEntity) {
            logger.e("peerEntity is null ");
            return;
        }

        int memberCount = 0;
        int peerType = peerEntity.getPeerType();
        switch (peerType) {
            case 1:

                topTitleTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case 2:
                GroupEntity group = (GroupEntity) peerEntity;
                if (!isInGroup()) {
                    showToast(R.string.no_group_member);
                }
                memberCount = group.getUserCount();
                break;

        }

        switch (peerType) {
            case 1:
                String name = peerEntity.getMainName();
                if (peerEntity instanceof ContactModelEntity) {
                    ContactModelEntity entity = (ContactModelEntity) peerEntity;
                    if (!TextUtils.isEmpty(entity.getName())) {
                        name = entity.getName();
                    } else if (!TextUtils.isEmpty(entity.getNickname())) {
                        name = entity.getNickname();
                    } else if (!TextUtils.isEmpty(entity.getMainName())) {
                        name = entity.getMainName();
                    }
                }
                if (null == name) {
                    name = "";
                }

                setTopTitle(name, memberCount);
                break;
            default:

                String mainName = peerEntity.getMainName() == null ? "" : peerEntity.getMainName();
                setTopTitle(mainName, memberCount);
                break;
        }
    }

    //选择图片、拍照回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and the super call sits inside this check too.
        // Request 5 replaces the intent, 233 is the multi-photo picker's result, and 3023 or 3024
        // mean the camera wrote a photo to takePhotoSavePath.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 5:
                    /** 选择单张照片返回*/
                    logger.d("pic#ALBUM_BACK_DATA");
                    // Storing the returned data as the activity's intent makes it readable through
                    // getIntent later.
                    setIntent(data);
                    break;

                case REQUEST_CODE_SEND_RED_PACKET:
                    sendRedPacketMessage(data);
                    break;

                case 233:
                    /** 选择多张返回*/
                    Log.i("qch", "PickPhoto 选择图片结果:");
                    // PhotoPickUtils compresses the picks and returns ready ImageMessages; each is
                    // added to the list first so the user sees them while the batch goes to
                    // sendImages.
                    PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
                        @Override
                        public void onPickSelectSuccecss(ArrayList<String> photos, ArrayList<String> srcphotos) {

                        }

                        @Override
                        public void onPickSuccess(ArrayList<ImageMessage> photos) {
                            Log.i("qch", "onPickSuccess---压缩完回来了！");
                            messageEdt.clearFocus();
                            mEmoKeyboard.hideEmoAndKeyboard();
                            // Messages are pushed one by one in picker order before the single
                            // sendImages call.
                            for (ImageMessage imageMessage : photos) {
                                pushList(imageMessage);
                            }
                            imService.getMessageManager().sendImages(photos);
                        }

                        @Override
                        public void onPreviewBack(ArrayList<String> photos) {

                        }

                        @Override
                        public void onPickFail(String error) {
                            showToast(error);
                        }

                        @Override
                        public void onPickCancle() {
                        }
                    });

                    break;
                // Both request codes share the camera path; the onClick camera branch starts the
                // capture with 3023.
                case 3023:
                case 3024:
                    /** 拍照*/
                    handleTakePhotoData();

                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void sendRedPacketMessage(Intent data) {
    }

    private void setAtMember(boolean isAtAll, int startIndex, ArrayList<Long> list) {
        String at = "@";
        String beforStr = "";
        String afterStr = "";

        // Empty input leaves both halves empty, so only the inserted names remain in the text.
        String content = messageEdt.getText().toString();
        if (null != content && content.length() > 0) {
            beforStr = content.substring(0, startIndex);
            // Guards the end of text: with startIndex equal to the last position nothing follows,
            // and afterStr stays empty.
            if (startIndex + 1 <= content.length()) {
                afterStr = content.substring(startIndex + 1);
            }
        }

        if (null == atUserList)
            atUserList = new ArrayList<>();

        // An at-all entry is flagged instead of carrying a user id; the send button treats it as
        // overriding individual mentions.
        if (isAtAll) {
            AtUserEntity entity = new AtUserEntity();
            entity.setAtAll(true);
            entity.setAtName(at + "所有人" + " ");
            entity.setStartIndex(startIndex);

            beforStr += entity.getAtName();
            atUserList.add(entity);
        } else if (list != null && list.size() > 0) {
            for (Long userId : list) {
                ContactModelEntity contact = imService.getContactManager().findContact(userId);
                if (contact != null) {
                    AtUserEntity atUser = new AtUserEntity();
                    atUser.setUserId(userId);
                    atUser.setAtAll(false);
                    atUser.setAtName(at + contact.getName());
                    atUser.setStartIndex(startIndex);
                    String name = atUser.getAtName() + " ";
                    // Each name plus its trailing space moves the next start index: two contacts
                    // Amy and Bo starting at 3 get start indexes 3 and 8.
                    startIndex += name.length();
                    beforStr += name;
                    atUserList.add(atUser);
                } else {
                    logger.e("can't find userId = " + userId + " add at faild");
                }
            }
        }

        // Rewriting the text fires onTextChanged again; the cursor is then placed right after the
        // last inserted name.
        messageEdt.setText(beforStr + afterStr);
        messageEdt.setSelection(beforStr.length());
    }

    /**
     * Shows a progress dialog and starts the compression chain with an empty result list;
     * compressImage dismisses the dialog once every item has been handled.
     */
    private void handleImagePickData(ArrayList<ImageItem> list) {
        ArrayList<ImageMessage> listMsg = new ArrayList<ImageMessage>();
        showDialog("正在处理");
        compressImage(list,listMsg);
    }
    // 逐张压缩图片，全部处理完后统一发送
    private void compressImage(ArrayList<ImageItem> itemlist, ArrayList<ImageMessage> messagelist) {
        // Compresses the first item and re-enters itself from the callback after removing that
        // item, so images are handled strictly one after another and the caller's list is emptied
        // on the way. Missing files and compression errors skip the item. Example: three items
        // with the second failing yield two ImageMessages shown in the list, then one sendImages
        // call with both and the dialog closed.
        if(itemlist!=null && messagelist!=null){
            if (itemlist.size() > 0) {
                ImageItem item = itemlist.get(0);

                String path = item.getImagePath();
                final File srcFile = new File(path);
                if(srcFile.exists()) {
                    Log.i("qch","源文件路径:"+srcFile.getPath());
                    String srcFileSize = FileUtil.GetFileSize(srcFile);
                    Log.i("qch","源文件size:"+srcFileSize);
                    // Luban writes the compressed copy under the source file's name; the built
                    // message points at the compressed file while setSrcLocalPath keeps the
                    // original path.
                    Luban.get(this)
                            .load(srcFile)
                            .putGear(3)
                            .setFilename(srcFile.getName()) //压缩后文件名跟原文件相同
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("qch","compressImage start...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("qch","compressImage onSuccess...");
                                    String compressFileSize = FileUtil.GetFileSize(file);
                                    Log.i("qch","压缩后的文件size:"+compressFileSize);
                                    Log.i("qch","设置后imageMessage的路径:"+item.getImagePath());
                                    final ImageMessage imageMessage = ImageMessage.buildForSend(
                                            file.getPath(), getUserId_2(), peerEntity
                                    );
                                    imageMessage.setName(file.getName());
                                    imageMessage.setSrcLocalPath(item.getImagePath());
                                    Log.i("qch","重新设置的文件名称："+imageMessage.getName());
                                    messagelist.add(imageMessage);
                                    // Each compressed image appears in the chat immediately,
                                    // before the whole batch is sent.
                                    pushList(imageMessage);
                                    itemlist.remove(0);  //remove后0 == ++i
                                    compressImage(itemlist,messagelist);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("qch","compressWithLs onError...");
                                    itemlist.remove(0);  //remove后0 == ++i
                                    compressImage(itemlist,messagelist);
                                }
                            }).launch();
                }else{
                    // A path that no longer exists on disk is skipped without a message, and the
                    // chain continues with the next item.
                    itemlist.remove(0);  //remove后0 == ++i
                    compressImage(itemlist,messagelist);
                }
            } else {
                // Reached when the list is empty, including an empty list on the first call, in
                // which case sendImages gets an empty batch.
                Log.i("qch","调用服务去发送图片");
                Log.i("qch","listMsg:"+messagelist.size());
                messageEdt.clearFocus();
                disMissDialog();
                imService.getMessageManager().sendImages(messagelist);
            }
        }

    }

    /**
     * Album selections arrive through this event rather than onActivityResult; a non-empty list
     * goes through the same compress-and-send chain, and the event's list is emptied by it.
     */
    public void onEventMainThread(SelectEvent event) {
        ArrayList<ImageItem> list = (ArrayList<ImageItem>) event.getList();
        if (null != list && list.size() > 0) {
            handleImagePickData(list);
        }

    }

    /**
     * Handles a received message before lower-priority subscribers. For the open session it queues
     * the message to uiHandler as what 5, so onMsgRecv runs after this callback returns, and
     * cancels further delivery of the event.
     */
    public void onEventMainThread(PriorityEvent event) {
        switch (event.event) {
            case MSG_RECEIVED_MESSAGE:
                MessageEntity entity = (MessageEntity) event.object;
                if (currentSessionKey.equals(entity.getSessionKey())) {
                    Message message = Message.obtain();
                    message.what = 5;
                    message.obj = entity;
                    uiHandler.sendMessage(message);
                    EventBus.getDefault().cancelEventDelivery(event);
                    // Only message ids below 90000000 trigger a stored-message refresh from that
                    // id.
                    if (entity.getMsgId() < 90000000) {
                        refreshMessage(entity.getMsgId());
                    }
                    // A new message may change the invite or resume state, so the role's banner
                    // check is rerun on every message of this session.
                    if (loginEntity.getUserType().equals("Person")) {
                        syncJobInviteForC(loginEntity.getUserId(), peerEntity.getPeerId());
                    } else {
                        syncSendResumeForB(peerEntity.getPeerId(), loginEntity.getUserId());
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Both group changes re-read the peer from the session manager and redraw the title with the
     * group's current name and member count.
     */
    public void onEventMainThread(GroupEvent event) {
        switch (event.getEvent()) {

            case CHANGE_GROUP_NAME_SUCCESS:
                peerEntity = imService.getSessionManager().findPeerEntity(currentSessionKey);
                if (peerEntity instanceof GroupEntity) {
                    setTopTitle(peerEntity.getMainName(), ((GroupEntity) peerEntity).getUserCount());
                }
                break;

            case CHANGE_GROUP_MEMBER_SUCCESS:
                peerEntity = imService.getSessionManager().findPeerEntity(currentSessionKey);
                if (peerEntity instanceof GroupEntity) {
                    setTopTitle(peerEntity.getMainName(), ((GroupEntity) peerEntity).getUserCount());
                }
                break;

            default:
                break;

        }
    }

    /**
     * The relevant cases re-read the session from the manager before using it, so the screen works
     * from the manager's current copy. A session-list update also refreshes messages from the
     * latest id and the job title; block changes only redraw the blocked-state banner; resume and
     * invite list changes rerun the matching server check.
     */
    public void onEventMainThread(SessionEvent sessionEvent) {
        logger.d("chatfragment#SessionEvent# -> %s", sessionEvent);
        switch (sessionEvent.getEvent()) {
            case RECENT_SESSION_LIST_UPDATE:
                sessionEntity = imService.getSessionManager().findSession(currentSessionKey);
                if (sessionEntity != null) {
                    refreshMessage(sessionEntity.getLatestMsgId());
                    setTopJobName(sessionEntity.getJobTitle(), 10);
                }
                // Runs even when the session lookup returned null; showConditionLayout then leaves
                // the banners as they are.
                showConditionLayout();
                break;
            case SET_SESSION_JOB_NAME_SUCCESS:
                sessionEntity = imService.getSessionManager().findSession(currentSessionKey);
                setTopJobName(sessionEntity.getJobTitle(), 10);
                break;

            // Both shield changes and both disable changes take the same path: fetch the session
            // and redraw the blocked-state banner.
            case SET_SESSION_SHEILD_SUCCESS:
                sessionEntity = imService.getSessionManager().findSession(currentSessionKey);
                showConditionLayout();
                break;
            case SET_SESSION_PEER_SHEILD_SUCCESS:
                sessionEntity = imService.getSessionManager().findSession(currentSessionKey);
                showConditionLayout();
                break;
            case SET_SESSION_DISABLE_BY_YOU_SUCCESS:
                sessionEntity = imService.getSessionManager().findSession(currentSessionKey);
                showConditionLayout();
                break;
            case SET_SESSION_DISABLE_BY_PEER_SUCCESS:
                sessionEntity = imService.getSessionManager().findSession(currentSessionKey);
                showConditionLayout();
                break;
            // These two cases call the check for one specific role regardless of the logged-in
            // user's type.
            case SESSION_RESUME_LIST_CHANGE:
                syncSendResumeForB(peerEntity.getPeerId(), loginEntity.getUserId());
                break;
            case SESSION_INVITE_LIST_CHANGE:
                syncJobInviteForC(loginEntity.getUserId(), peerEntity.getPeerId());
                break;
            default:
                break;

        }
    }

    /**
     * Passes the peer, the session key, msgId and a count of 10 to refreshDBMsg; nothing is
     * returned here, and a null peer skips the call.
     */
    private void refreshMessage(int msgId) {
        if (peerEntity != null) {
            imService.getMessageManager().refreshDBMsg(peerEntity.getPeerId(),
                    peerEntity.getPeerType(), peerEntity.getSessionKey(), msgId, 10);
        }
    }

    /**
     * Only events whose entity belongs to the current session are handled. Acks, failures,
     * timeouts and upload or download results update the matching adapter item's state, and send
     * or upload failures also show a toast.
     */
    public void onEventMainThread(MessageEvent event) {
        MessageEvent.Event type = event.getEvent();
        MessageEntity entity = event.getMessageEntity();
        // Events without an entity or session key are dropped before the session comparison.
        if (currentSessionKey != null && entity != null && entity.getSessionKey() != null) {
            if (currentSessionKey.equals(entity.getSessionKey())) {
                switch (type) {
                    case ACK_SEND_MESSAGE_OK:
                        onMsgAck(event.getMessageEntity());
                        break;
                    case ACK_SEND_MESSAGE_FAILURE:
                        showToast(R.string.message_send_failed);
                        // 消息发送失败的状态更新
                        onMsgUnAckTimeoutOrFailure(event.getMessageEntity());
                        break;
                    case ACK_SEND_MESSAGE_TIME_OUT:
                        onMsgUnAckTimeoutOrFailure(event.getMessageEntity());
                        break;

                    case HANDLER_AUDIO_UPLOAD_FAILD:
                        logger.d("AUDIO#onUploadAudioFaild");
                        onMsgUnAckTimeoutOrFailure(event.getMessageEntity());
                        showToast(R.string.message_send_failed);
                        break;
                    case HANDLER_IMAGE_UPLOAD_FAILD:
                        logger.d("pic#onUploadImageFaild");
                        ImageMessage imageMessage = (ImageMessage) event.getMessageEntity();
                        adapter.updateItemState(imageMessage);
                        showToast(R.string.message_send_failed);
                        break;
                    case HANDLER_IMAGE_UPLOAD_SUCCESS:
                        Log.i("qch", "HANDLER_IMAGE_UPLOAD_SUCCESS");
                        ImageMessage imageMessage2 = (ImageMessage) event.getMessageEntity();
                        adapter.updateItemState(imageMessage2);
                        break;
                    case HANDLER_AUDIO_UPLOAD_SUCCESS:
                        logger.d("AUDIO#onUploadAudioSuccess");
                        AudioMessage audioMessage = (AudioMessage) event.getMessageEntity();
                        adapter.updateItemState(audioMessage);
                        break;
                    case HANDLER_AUDIO_DOWNLOAD_SUCCESS:
                        AudioMessage audioDownmsg = (AudioMessage) event.getMessageEntity();
                        adapter.updateItemState(audioDownmsg);
                        break;

                    case HISTORY_MSG_OBTAIN:

                        // historyTimes equals 1 when only the first page has been requested; the
                        // list is then rebuilt from scratch, which also requests the page again.
                        // With more pages loaded, each message of this session in the event list
                        // updates its item in place.
                        if (historyTimes == 1) {
                            adapter.clearItem();
                            reqHistoryMsg();
                        } else {
                            ArrayList<MessageEntity> list = event.getMsgList();
                            if (list != null && list.size() > 0) {
                                for (MessageEntity msgEntity : list) {
                                    if (msgEntity != null && msgEntity.getSessionKey().equals(currentSessionKey)) {
                                        onMsgAck(msgEntity);
                                    }
                                }
                            }
                        }
                        break;
                    case DELETE_LOCAL_MESSAGE:

                        adapter.clearItem();
                        reqHistoryMsg();
                        break;

                    default:
                        break;

                }
            }
        }
    }

    /**
     * A user-info change rebuilds the whole list so names and avatars are redrawn; paging
     * continues from the current historyTimes.
     */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case USER_INFO_UPDATE:
                adapter.clearItem();
                reqHistoryMsg();
                break;

            default:
                break;
        }
    }

    /**
     * Invite state changes rerun the person-side check; a null peer means initData has not
     * finished and the check is skipped.
     */
    public void onEventMainThread(InviteEvent event) {
        switch (event.getEvent()) {
            case STATE_UPDATE: {
                if (peerEntity != null) {
                    syncJobInviteForC(loginEntity.getUserId(), peerEntity.getPeerId());
                }
            }
            break;

        }
    }

    /**
     * Resume state changes rerun the company-side check, again only once a peer is known.
     */
    public void onEventMainThread(ResumeEvent event) {
        switch (event.getEvent()) {
            case STATE_UPDATE: {
                if (peerEntity != null) {
                    syncSendResumeForB(peerEntity.getPeerId(), loginEntity.getUserId());
                }
            }
            break;

        }
    }

    /**
     * what 1 sends a finished recording with its length, 3 updates the volume image, 4
     * force-finishes the recording as 60 seconds and 5 shows a received message. Other codes are
     * ignored.
     */
    protected void initAudioHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 1:
                        MessageActivity.this.onRecordVoiceEnd((Float) msg.obj);
                        break;
                    case 3:
                        MessageActivity.this.onReceiveMaxVolume((Integer) msg.obj);
                        break;

                    case 4:
                        MessageActivity.this.doFinishRecordAudio();
                        break;
                    case 5:
                        MessageEntity entity = (MessageEntity) msg.obj;
                        MessageActivity.this.onMsgRecv(entity);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Updates the sent message's item state in the adapter; a null entity is only logged.
     */
    private void onMsgAck(MessageEntity messageEntity) {
        if (null == messageEntity) {
            logger.d("onMsgAck error,");
            return;
        }
        logger.d("message_activity#onMsgAck");
        messageEntity.getMsgId();
        logger.d("chat#onMsgAck, msgId:%d", messageEntity.getId());
        adapter.updateItemState(messageEntity);
    }

    /**
     * Only acts when the session still has unread messages: it removes this session's
     * notifications, redraws the list and scrolls to the bottom.
     */
    private void handleUnreadMsgs() {
        logger.d("messageacitivity#handleUnreadMsgs sessionId:%s", currentSessionKey);
        //未读消息  获取本地未读消息
        UnreadEntity unreadEntity = imService.getUnReadMsgManager().findUnread(currentSessionKey);
        if (unreadEntity != null) {
            int unReadCnt = unreadEntity.getUnReadCnt();
            if (unReadCnt > 0) {


                imService.getNotificationManager().cancelSessionNotifications(currentSessionKey);
                adapter.notifyDataSetChanged();
                scrollToBottomListItem();
            }
        }
    }

    /**
     * Marks the message read and appends it. When the last visible row is before the adapter's
     * count the new-message tip is shown instead of scrolling, so a user reading older messages is
     * not moved.
     */
    private void onMsgRecv(MessageEntity entity) {
        logger.d("message_activity#onMsgRecv");
        imService.getUnReadMsgManager().ackReadMsg(entity);
        logger.d("chat#start pushList");
        pushList(entity);

        ListView lv = lvPTR.getRefreshableView();
        if (lv != null) {
            if (lv.getLastVisiblePosition() < adapter.getCount()) {
                textView_new_msg_tip.setVisibility(View.VISIBLE);
            } else {
                scrollToBottomListItem();
            }
        }
    }

    /**
     * Timeouts and failures only refresh the item's state; any toast comes from the event handler.
     */
    private void onMsgUnAckTimeoutOrFailure(MessageEntity messageEntity) {
        logger.d("chat#onMsgUnAckTimeoutOrFailure, msgId:%s", messageEntity.getMsgId());
        adapter.updateItemState(messageEntity);
    }

    /**
     * For a group the user is not in, shows the not-a-member toast and returns early.
     */
    private void showGroupManageActivity() {

        if (null != peerEntity && peerEntity.getPeerType() == 2 && !isInGroup()) {
            showToast(R.string.no_group_member);
            return;
        }

    }

    /**
     * ------------------------------sensor相关------------------------------
     **/
    private void initAudioSensor() {
        // Proximity updates are registered for the whole lifetime of the screen and unregistered
        // in onDestroy; onSensorChanged uses them during audio playback.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorManager.registerListener(MessageActivity.this, sensor,
                SensorManager.SENSOR_DELAY_NORMAL);

    }

    /**
     * ------------------------------相册相关------------------------------
     **/
    private void initAlbumHelper() {
        // Loads the album bucket list once at creation; onDestroy clears it.
        albumHelper = AlbumHelper.getHelper(this);
        albumList = albumHelper.getImagesBucketList(false);
    }

    /**
     * ------------------------------表情相关------------------------------
     **/
    private void initEmo() {
        //Initialize Emoparser
        Emoparser.getInstance(this);
        // Emoparser is created before initView so the emoji grids can read its resource lists when
        // their adapters are set.
        IMProjectConfig.gifRunning = true;
    }

    /**
     * ------------------------------聊天界面初始状态相关------------------------------
     **/
    private void initView() {
        // Inflates the chat layout into the base activity's root view, then wires the top bar,
        // message list, input row, add panel, emoji tabs and recruitment banners. The adapter is
        // created here, before the service connection, so initData and the event handlers can fill
        // it.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_message,
                mRootView);

        showTopBar();
        setTopLeftButton(R.drawable.im_tt_back);
        setTopRightButton(R.drawable.ic_nav_im_setting);
        topLeftBtn.setOnClickListener(this);
        topLeftTitleTxt.setOnClickListener(this);
        topRightBtn.setOnClickListener(this);

        // 最近照片的提示
        tt_ll_image_tip = (LinearLayout) findViewById(R.id.tt_ll_image_tip);
        tt_image_tip = (ImageView) findViewById(R.id.tt_image_tip);

        // Tapping the recent-photo tip hides it and sends the photo stored in thumbNailList
        // through the compression chain.
        tt_ll_image_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tt_ll_image_tip.setVisibility(View.GONE);
                handleImagePickData(thumbNailList);
            }
        });

        mLinearLayoutTop = (LinearLayout) findViewById(R.id.tt_layout_top);
        mRelativeLayoutBottom = (RelativeLayout) findViewById(R.id.tt_layout_bottom);

        lvPTR = (PullToRefreshListView) findViewById(R.id.message_list);
        // 有新消息来时的提示
        textView_new_msg_tip = (TextView) findViewById(R.id.tt_new_msg_tip);
        // Header views are added before setAdapter on the next lines, which older ListView
        // versions require.
        lvPTR.getRefreshableView().addHeaderView(LayoutInflater.from(this).inflate(R.layout.tt_messagelist_header, lvPTR.getRefreshableView(), false));
        Drawable loadingDrawable = getResources().getDrawable(R.drawable.pull_to_refresh_indicator);
        // The indicator size is 29 dp converted to pixels for the current screen density.
        int indicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, getResources().getDisplayMetrics());
        // The rectangle's left and right are 0 while top and bottom both equal the indicator
        // width.
        loadingDrawable.setBounds(new Rect(0, indicatorWidth, 0, indicatorWidth));
        lvPTR.getLoadingLayoutProxy().setLoadingDrawable(loadingDrawable);

        lvPTR.getRefreshableView().setCacheColorHint(android.graphics.Color.WHITE);
        lvPTR.getRefreshableView().setSelector(new ColorDrawable(android.graphics.Color.WHITE));
        lvPTR.getRefreshableView().setOnTouchListener(lvPTROnTouchListener);
        adapter = new MessageAdapter(this);
        lvPTR.setAdapter(adapter);
        lvPTR.setOnRefreshListener(this);
        // The override replaces onScrollStateChanged and only manages the new-message tip.
        lvPTR.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true) {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // The tip disappears once scrolling stops with the last row visible.
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            textView_new_msg_tip.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        textView_new_msg_tip.setOnClickListener(this);
        mExpressionsView = (UsefulExpressionsView) findViewById(R.id.useful_express);
        // 文本 发送
        sendBtn = (TextView) findViewById(R.id.send_message_btn);
        // 录音按钮
        recordAudioBtn = (Button) findViewById(R.id.record_voice_btn);
        //音频图标
        audioInputImg = (ImageView) findViewById(R.id.voice_btn);
        //输入信息框
        messageEditLL = (LinearLayout) findViewById(R.id.message_text_ll);
        messageEdt = (CustomEditView) findViewById(R.id.message_text);
        //键盘
        keyboardInputImg = (ImageView) findViewById(R.id.show_keyboard_btn);
        //常用语
        addCommonMsgBtn = (ImageView) findViewById(R.id.add_common_msg);
        addPhotoBtn = (ImageView) findViewById(R.id.show_add_photo_btn);
        addEmoBtn = (ImageView) findViewById(R.id.show_emo_btn);

        messageEdt.setOnClickListener(this);
        messageEdt.addTextChangedListener(this);
        addCommonMsgBtn.setOnClickListener(this);
        addPhotoBtn.setOnClickListener(this);
        addEmoBtn.setOnClickListener(this);
        keyboardInputImg.setOnClickListener(this);
        audioInputImg.setOnClickListener(this);

        recordAudioBtn.setOnTouchListener(this);
        sendBtn.setOnClickListener(this);

        // The volume dialog is built once here; showSoundVolumeDlg replaces it later when the
        // layout changes.
        initSoundVolumeDlg();
        addOthersPanelView = findViewById(R.id.add_others_panel);
        View takePhotoBtn = findViewById(R.id.take_photo_btn);
        View takeCameraBtn = findViewById(R.id.take_camera_btn);
        View takeTaskBtn = findViewById(R.id.take_task_btn);
        View takeRedPacketBtn = findViewById(R.id.send_resume_btn);
        View takeSendResumeBtn = findViewById(R.id.send_resume_btn);
        View takeJobInviteBtn = findViewById(R.id.job_invite_btn);
        View takeInterviewBtn = findViewById(R.id.take_interview_btn);

        takePhotoBtn.setOnClickListener(this);
        takeCameraBtn.setOnClickListener(this);
        takeTaskBtn.setOnClickListener(this);

        takeRedPacketBtn.setOnClickListener(this);
        takeSendResumeBtn.setOnClickListener(this);
        takeJobInviteBtn.setOnClickListener(this);
        takeInterviewBtn.setOnClickListener(this);

        emoLayout = (LinearLayout) findViewById(R.id.emo_layout);
        //表情Grid
        emoGridView = (EmoGridView) findViewById(R.id.emo_gridview);
        catEmoGridView = (CatEmoGridView) findViewById(R.id.cat_emo_gridview);

        emoGridView.setOnEmoGridViewItemClick(onEmoGridViewItemClick);
        emoGridView.setAdapter();
        logger.e("emoGridView height =" + emoGridView.getHeight() + ",width = " + emoGridView.getWidth());

        //猫
        catEmoGridView.setOnEmoGridViewItemClick(catOnEmoGridViewItemClick);
        catEmoGridView.setAdapter();


        emoRadioGroup = (RadioGroup) findViewById(R.id.emo_tab_group);
        emoRadioGroup.setOnCheckedChangeListener(emoOnCheckedChangeListener);

        conditionLayout = findViewById(R.id.condition_ll);
        conditionLeftText = (TextView) findViewById(R.id.left_text);
        conditionCenterText = (TextView) findViewById(R.id.center_text);
        conditionRightText = (TextView) findViewById(R.id.right_text);
        // The blocked-state banner opens the session settings; showConditionLayout makes it
        // clickable only when the user blocked the peer.
        conditionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.launch(mActivity, currentSessionKey);
            }
        });

        resumeLayout = findViewById(R.id.resume_ll);
        resumeLeftText = (TextView) findViewById(R.id.resume_left_text);
        resumeRightText = (TextView) findViewById(R.id.resume_right_text);

        toResumeLayout = findViewById(R.id.to_resume_ll);
        toResumeLeftText = (TextView) findViewById(R.id.to_resume_left_text);
        toResumeRightText = (TextView) findViewById(R.id.to_resume_right_text);

        inviteLayout = findViewById(R.id.invite_ll);
        inviteLeftText = (TextView) findViewById(R.id.invite_left_text);
        inviteRightText = (TextView) findViewById(R.id.invite_right_text);

        toInviteLayout = findViewById(R.id.to_invite_ll);
        toInviteLeftText = (TextView) findViewById(R.id.to_invite_left_text);
        toInviteRightText = (TextView) findViewById(R.id.to_invite_right_text);

    }

    /**
     * Three states: when the user blocked the peer, a clickable banner leading to settings is
     * shown and input stays enabled; when the peer blocked the user, a centered notice is shown
     * and every input control is disabled; otherwise input is enabled and the container is hidden
     * unless showWarning is set. A null session changes nothing.
     */
    private void showConditionLayout() {
        if (sessionEntity != null) {
            // The user's own block is checked first, so when both flags are set the settings
            // banner wins and input stays enabled.
            if (sessionEntity.getIsDisableByYou()) {
                ((View) (toResumeLayout.getParent().getParent())).setVisibility(View.VISIBLE);
                conditionLayout.setVisibility(View.VISIBLE);
                conditionLeftText.setText("已设置不允许对方给你发送消息");
                conditionLeftText.setVisibility(View.VISIBLE);
                conditionCenterText.setVisibility(View.GONE);
                conditionRightText.setVisibility(View.VISIBLE);
                conditionLayout.setClickable(true);
                setStateEnable(true);
            } else if (sessionEntity.getIsDisableByPeer()) {
                ((View) (toResumeLayout.getParent().getParent())).setVisibility(View.VISIBLE);
                // The centered notice replaces the left and right texts, and the banner stops
                // responding to taps.
                conditionLayout.setVisibility(View.VISIBLE);
                conditionCenterText.setVisibility(View.VISIBLE);
                conditionCenterText.setText("对方不允许你发送消息");
                conditionLeftText.setVisibility(View.GONE);
                conditionRightText.setVisibility(View.GONE);
                conditionLayout.setClickable(false);
                setStateEnable(false);
            } else {
                // Input is re-enabled here because a previous peer block may have disabled it.
                setStateEnable(true);
                if (!showWarning) {
                    ((View) (toResumeLayout.getParent().getParent())).setVisibility(View.GONE);
                }
                conditionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles every input control together, so a blocked session cannot type, record, attach or
     * pick phrases.
     */
    private void setStateEnable(boolean enable) {
        audioInputImg.setEnabled(enable);
        keyboardInputImg.setEnabled(enable);
        recordAudioBtn.setEnabled(enable);
        messageEdt.setEnabled(enable);
        addEmoBtn.setEnabled(enable);
        sendBtn.setEnabled(enable);
        addPhotoBtn.setEnabled(enable);
        addCommonMsgBtn.setEnabled(enable);
    }


    /**
     * The delete key sits at position (viewIndex+1)*27: 27 on page 0, 54 on page 1. Delete cuts
     * the text from the last '[' to the end, so 'hi[abc]' becomes 'hi', and text without '[' is
     * set back unchanged; empty text returns at once. Any other position inserts that face's
     * phrase, and in every case that does not return early the cursor is moved to the end
     * afterwards.
     */
    private BaseEmoView.OnEmoGridViewItemClick onEmoGridViewItemClick = new BaseEmoView.OnEmoGridViewItemClick() {
        @Override
        public void onItemClick(int facesPos, int viewIndex) {
            int resId;
            Editable content;
            int start;
            int position;
            int deleteId;


            deleteId = (viewIndex+1) * 27;
            Log.i("qch", "删除角标：" + deleteId);

            if (deleteId == facesPos) {
                String msgContent = messageEdt.getText().toString();
                if (msgContent.isEmpty())
                    return;

                if (msgContent.contains("[")) {
                    msgContent = msgContent.substring(0, msgContent.lastIndexOf("["));
                }
                messageEdt.setText(msgContent);
            } else {
                Log.i("qch", "点击角标：" + facesPos);
                // A position past the resource list does nothing.
                if (facesPos >= Emoparser.getInstance(MessageActivity.this).getResIdList().length) {
                    return;
                }
                resId = Emoparser.getInstance(MessageActivity.this).getResIdList()[facesPos];
                String pharse = (String) Emoparser.getInstance(MessageActivity.this).getIdPhraseMap().get(resId);
                start = messageEdt.getSelectionStart();
                content = messageEdt.getEditableText();
                // A cursor that is missing or at the end appends the phrase; a cursor inside the
                // text inserts it there.
                if (start < 0 || start >= content.length()) {
                    if (pharse != null) {
                        content.append(pharse);
                    }
                } else {
                    if (pharse != null) {
                        content.insert(start, pharse);
                    }
                }
            }
            //将光标置于末端
            content = messageEdt.getText();
            position = content.length();
            Selection.setSelection(content, position);
        }
    };

    /**
     * Tapping a sticker sends it straight away as a text message carrying that sticker's phrase,
     * unlike the emoji grid, which only edits the input.
     */
    private BaseEmoView.OnEmoGridViewItemClick catOnEmoGridViewItemClick = new BaseEmoView.OnEmoGridViewItemClick() {
        @Override
        public void onItemClick(int facesPos, int viewIndex) {
            //  facesPos；角标在0，1，2..
            int resId;
            // facesPos is used directly as an index into the sticker resource list.
            resId = Emoparser.getInstance(MessageActivity.this).getCatResIdList()[facesPos];

            logger.d("message_activity#yayaEmoGridView be clicked");
            String content = (String) Emoparser.getInstance(MessageActivity.this).getCatIdPhraseMap().get(resId);
            // An empty phrase shows the empty-message toast instead of sending.
            if (content.equals("")) {
                showToast(R.string.message_null);
            } else {
                TextMessage textMessage = TextMessage.buildForSend(
                        getUserId_2(),
                        peerEntity.getPeerId(),
                        peerEntity.getPeerType()).setTextContent(content);
                imService.getMessageManager().sendText(textMessage);
                pushList(textMessage);
                scrollToBottomListItem();
            }
        }
    };

    /**
     * Tab 2 shows the sticker grid and tab 1 the emoji grid; the other grid is set to GONE.
     */
    private RadioGroup.OnCheckedChangeListener emoOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.tab2) {
                if (catEmoGridView.getVisibility() != View.VISIBLE) {
                    catEmoGridView.setVisibility(View.VISIBLE);
                }
                if (emoGridView.getVisibility() != View.GONE) {
                    emoGridView.setVisibility(View.GONE);
                }
            } else if (checkedId == R.id.tab1) {
                if (emoGridView.getVisibility() != View.VISIBLE) {
                    emoGridView.setVisibility(View.VISIBLE);
                }
                if (catEmoGridView.getVisibility() != View.GONE) {
                    catEmoGridView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Any touch-down on the message list closes the panels and keyboard.
     */
    private View.OnTouchListener lvPTROnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //隐藏软键盘

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Focus is cleared 500 ms later rather than at once.
                messageEdt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        messageEdt.clearFocus();
                    }
                }, 500);
                mEmoKeyboard.hideEmoAndKeyboard();
            }

            // Returning false lets the list still scroll and handle item clicks.
            return false;
        }
    };

    /**
     * Full-screen, untitled dialog that shows the volume image during recording; tapping outside
     * closes it.
     */
    private void initSoundVolumeDlg() {
        soundVolumeDialog = new Dialog(this, R.style.SoundVolumeStyle);
        soundVolumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        soundVolumeDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        soundVolumeDialog.setContentView(R.layout.tt_sound_volume_dialog);
        soundVolumeDialog.setCanceledOnTouchOutside(true);

        soundVolumeImg = (ImageView) soundVolumeDialog.findViewById(R.id.sound_volume_img);
    }


    /**
     * Increments the counter before loading, so the first call after a reset asks for page 1. The
     * loaded messages go through adapter.loadHistoryList and the list jumps to the bottom.
     */
    private void reqHistoryMsg() {
        historyTimes++;

        // Uses currentSessionKey and peerEntity, so it must run after initData has resolved the
        // peer.
        List<MessageEntity> msgList = imService.getMessageManager().loadHistoryMsg(historyTimes, currentSessionKey, peerEntity);

        pushList(msgList);
        scrollToBottomListItem();
    }


    /**
     * Appends one message to the adapter; used for both sent and received messages.
     */
    public void pushList(MessageEntity msg) {
        logger.d("chat#pushList msgInfo:%s", msg);
        adapter.addItem(msg);
    }

    /**
     * History pages go through loadHistoryList rather than addItem.
     */
    public void pushList(List<MessageEntity> entityList) {
        logger.d("chat#pushList list:%d", entityList.size());
        adapter.loadHistoryList(entityList);
    }

    /**
     * Reached through uiHandler what 4: stops the recorder, closes the volume dialog and sends the
     * recording with a length of exactly 60 seconds. Any exception is caught and ignored.
     */
    public void doFinishRecordAudio() {
        try {
            if (audioRecorderInstance.isRecording()) {
                audioRecorderInstance.setRecording(false);
            }
            if (soundVolumeDialog.isShowing()) {
                soundVolumeDialog.dismiss();
            }
            recordAudioBtn.setBackgroundResource(R.drawable.shape_edit_text_bg);
            audioRecorderInstance.setRecordTime(60.0F);
            onRecordVoiceEnd(60.0F);
        } catch (Exception e) {
        }

    }

    /**
     * Maps the reported maximum amplitude onto seven images: below 200 level 1, up to 600 level 2,
     * up to 1200 level 3, up to 2400 level 4, up to 10000 level 5, up to 28000 level 6, above that
     * level 7. For example 700 shows level 3.
     */
    private void onReceiveMaxVolume(int vlome) {
        if (vlome < 200.) {
            soundVolumeImg.setImageResource(R.drawable.t_sound_volume_1);
        } else if (vlome > 200. && vlome < 600) {
            soundVolumeImg.setImageResource(R.drawable.t_sound_volume_2);
        } else if (vlome > 600. && vlome < 1200) {
            soundVolumeImg.setImageResource(R.drawable.t_sound_volume_3);
        } else if (vlome > 1200. && vlome < 2400) {
            soundVolumeImg.setImageResource(R.drawable.t_sound_volume_4);
        } else if (vlome > 2400. && vlome < 10000) {
            soundVolumeImg.setImageResource(R.drawable.t_sound_volume_5);
        } else if (vlome > 10000 && vlome < 28000.) {
            soundVolumeImg.setImageResource(R.drawable.t_sound_volume_6);
        } else if (vlome > 28000.) {
            soundVolumeImg.setImageResource(R.drawable.t_sound_volume_7);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * ------------------------------消息发送相关------------------------------
     **/
    private void handleTakePhotoData() {

        // Uses takePhotoSavePath, set before the camera was launched or restored from saved state.
        ImageItem item = new ImageItem();

        Log.i("qch","handleTakePhotoData:"+takePhotoSavePath);
        // A media-scan broadcast adds the new photo to the gallery before it is compressed and
        // sent.
        Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(takePhotoSavePath));
        intent1.setData(uri);
        sendBroadcast(intent1);
        item.setImagePath(takePhotoSavePath);
        ArrayList<ImageItem> itemList = new ArrayList<>();
        itemList.add(item);
        ArrayList<ImageMessage> messageList =  new ArrayList<ImageMessage>() ;
        showDialog("正在处理");

        // The single photo goes through the same compress-and-send chain as album picks, with the
        // progress dialog shown.
        compressImage(itemList,messageList);
    }


    /**
     * 录制音频结束
     */
    private void onRecordVoiceEnd(float recordTime) {
        // Builds the voice message from audioSavePath and the given length, sends it through the
        // message manager and shows it in the list.
        logger.d("message_activity#chat#audio#onRecordVoiceEnd audioLen:%f", recordTime);

        AudioMessage audioMessage = AudioMessage.buildForSend(recordTime, audioSavePath, getUserId_2(), peerEntity);

        imService.getMessageManager().sendVoice(audioMessage);
        pushList(audioMessage);
    }

    /**
     * -----------------PullToRefreshBase.OnRefreshListener implemention!!-------
     */
    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
    }

    /**
     * After a 200 ms delay, loads the page older than the topmost message; historyTimes grows only
     * when something came back. The list stays near where the old top was: with 20 rows before and
     * 30 after, position 30 - 20 = 10 is selected, then the first visible row and its offset are
     * applied again.
     */
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {

                ListView mlist = lvPTR.getRefreshableView();

                int preSum = mlist.getCount();
                MessageEntity messageEntity = adapter.getTopMsgEntity();
                if (messageEntity != null) {
                    List<MessageEntity> historyMsgInfo = imService.getMessageManager().loadHistoryMsg(messageEntity, historyTimes);
                    if (historyMsgInfo.size() > 0) {
                        historyTimes++;
                        adapter.loadHistoryList(historyMsgInfo);
                    }
                }
                int afterSum = mlist.getCount();
                mlist.setSelection(afterSum - preSum);

                int index = mlist.getFirstVisiblePosition();
                View v = mlist.getChildAt(0);
                int top = (v == null) ? 0 : v.getTop();

                //输入参数 index 是int类型，表示从第几个item开始
                // 输入参数 top  是int类型，表示设置的itme到屏幕顶端的距离
                mlist.setSelectionFromTop(index, top);

                // The pull indicator is always released, including when no older messages exist.
                refreshView.onRefreshComplete();
            }
        }, 200);
    }


    /**
     * -----------------implemented for response CLICK EVENT ------
     */
    @Override
    public void onClick(View v) {
        // One branch per view id wired in initView.
        int viewId = v.getId();
        if (viewId == R.id.left_btn || viewId == R.id.left_txt) {
            actFinish();
        } else if (viewId == R.id.right_btn) {
            if ((peerEntity != null && peerEntity.getPeerType() == 2)) {
                LinkedHashSet<Long> memberIds = ((GroupEntity) peerEntity).getlistGroupMemberIds();
                if (memberIds != null && !memberIds.isEmpty()) {
                    long[] sendTo = new long[memberIds.size()];
                    int i = 0;
                    for (Iterator<Long> it = memberIds.iterator(); it.hasNext(); ) {
                        sendTo[i++] = it.next().longValue();
                    }
                }
            } else if (peerEntity != null && peerEntity.getPeerType() == 1) {
                SettingActivity.launch(mActivity, currentSessionKey);
            }
        } else if (viewId == R.id.show_add_photo_btn) {
            // The more panel opens and, 500 ms later through mHandler what 11, the newest gallery
            // photo may be offered as a tip.
            showEmoLayout(false, true);
            scrollToBottomListItem();
            mHandler.sendEmptyMessageDelayed(11, 500);
        } else if (viewId == R.id.take_photo_btn) {
            mEmoKeyboard.hideEmoAndKeyboard();
            // Picking photos needs write permission; checkWritePermission(true) is called when the
            // button is tapped.
            if (mPermissionHelper.checkWritePermission(true)) {
                PhotoPickUtils.startPick(this,null,peerEntity);
                messageEdt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        messageEdt.clearFocus();
                    }
                }, 500);
                scrollToBottomListItem();
            }
        } else if (viewId == R.id.send_resume_btn) {
            mEmoKeyboard.hideEmoAndKeyboard();
            fetchUserResume(loginEntity.getUserId());
        } else if (viewId == R.id.job_invite_btn) {
            // Job invite and interview buttons both start with a lookup of the peer's public
            // resume and differ only in the type passed on.
            getOpenResume(peerEntity.getPeerId(), "job");
        } else if (viewId == R.id.take_interview_btn) {
            getOpenResume(peerEntity.getPeerId(), "interview");
        } else if (viewId == R.id.take_task_btn) {
            mEmoKeyboard.hideEmoAndKeyboard();
            // Only a contact peer has a phone number to call; other peers do nothing.
            if (peerEntity instanceof ContactModelEntity) {
                String phone = ((ContactModelEntity) peerEntity).getMobile();
                IMUIHelper.callPhone(this, phone);
            }
        } else if (viewId == R.id.take_camera_btn) {
            mEmoKeyboard.hideEmoAndKeyboard();
            if (mPermissionHelper.checkCameraPermission(true)) {
                // The file name is the current time in milliseconds plus '.jpg', and the path is
                // kept in takePhotoSavePath for handleTakePhotoData.
                takePhotoSavePath = CommonUtil.getImageSavePath(String.valueOf(System.currentTimeMillis()) + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri contentUri;
                // From API 24 on, file URIs cannot be handed to another app, so the path is
                // wrapped through the FileProvider registered under the package name plus
                // '.photo.fileprovider'.
                if (Build.VERSION.SDK_INT >= 24) {
                    contentUri = PhotoPathFileProvider.getUriForFile(
                            this, getPackageName() + ".photo.fileprovider", new File(takePhotoSavePath));
                } else {
                    contentUri = Uri.fromFile(new File(takePhotoSavePath));
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                startActivityForResult(intent, 3023);
                messageEdt.clearFocus();
                scrollToBottomListItem();
            }
        } else if (viewId == R.id.add_common_msg) {
            showEmoLayout(false, false);
        } else if (viewId == R.id.show_emo_btn) {
            showEmoLayout(true, false);
        } else if (viewId == R.id.send_message_btn) {
            logger.d("message_activity#send btn clicked");
            String content = messageEdt.getText().toString();
            logger.d("message_activity#chat content:%s", content);

            // Whitespace-only input shows the empty-message toast and nothing is sent, but the
            // input itself is kept.
            if (content.trim().equals("")) {
                showToast(R.string.message_null);
            } else {
                TextMessage textMessage = TextMessage.buildForSend(getUserId_2(), peerEntity.getPeerId(), peerEntity.getPeerType()).setTextContent(content);

                // An at-all entry overrides individual mentions; other entries count only if their
                // '@name' still appears in the text. Example: entries @Amy and @Bo with text 'hi
                // @Amy' attach only Amy's id.
                if (null != atUserList && atUserList.size() > 0) {
                    boolean isAtAll = false;

                    List<Long> userList = new ArrayList<>();
                    for (AtUserEntity entity : atUserList) {
                        if (entity == null) {
                            continue;
                        }

                        if (entity.isAtAll()) {
                            isAtAll = true;
                            break;
                        } else {
                            if (content.contains(entity.getAtName())) {
                                userList.add(entity.getUserId());
                            }
                        }
                    }

                    if (isAtAll) {
                        textMessage.setAtAll(true);
                    } else if (userList.size() > 0) {
                        textMessage.setTextAtUserList(userList);
                    }
                }
                if (loginEntity.getUserType().equals("Person")) {
                    MobclickAgent.onEvent(this, "APPC110_im_sendmessage");
                } else {
                    MobclickAgent.onEvent(this, "APPB100_im_sendmessage");
                }
                imService.getMessageManager().sendText(textMessage);
                // Clearing the input fires onTextChanged, which already empties atUserList; the
                // explicit clear below covers a list that exists while that path did not run.
                messageEdt.setText("");
                if (null != atUserList) {
                    atUserList.clear();
                }

                pushList(textMessage);
                scrollToBottomListItem();
            }
        } else if (viewId == R.id.voice_btn) {
            // Voice mode hides the text row and shows the hold-to-talk button and the keyboard
            // icon; the keyboard branch below reverses this.
            messageEditLL.setVisibility(View.GONE);
            messageEdt.setVisibility(View.GONE);
            audioInputImg.setVisibility(View.GONE);
            recordAudioBtn.setVisibility(View.VISIBLE);
            keyboardInputImg.setVisibility(View.VISIBLE);

            mEmoKeyboard.hideEmoAndKeyboard();
        } else if (viewId == R.id.show_keyboard_btn) {
            // Returning to text mode also makes the emoji button visible.
            recordAudioBtn.setVisibility(View.GONE);
            keyboardInputImg.setVisibility(View.GONE);
            messageEditLL.setVisibility(View.VISIBLE);
            messageEdt.setVisibility(View.VISIBLE);
            audioInputImg.setVisibility(View.VISIBLE);
            addEmoBtn.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tt_new_msg_tip) {
            scrollToBottomListItem();
            textView_new_msg_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Forces text-input mode, then shows exactly one panel: isEmo picks the emoji panel, otherwise
     * isShowAdd picks the more panel, otherwise the common-phrase view. Hidden panels become
     * INVISIBLE, not GONE.
     */
    private void showEmoLayout(boolean isEmo, boolean isShowAdd) {
        if (recordAudioBtn.getVisibility() != View.GONE) {
            recordAudioBtn.setVisibility(View.GONE);
        }
        if (keyboardInputImg.getVisibility() != View.GONE) {
            keyboardInputImg.setVisibility(View.GONE);
        }
        if (messageEditLL.getVisibility() != View.VISIBLE) {
            messageEditLL.setVisibility(View.VISIBLE);
        }
        if (messageEdt.getVisibility() != View.VISIBLE) {
            messageEdt.setVisibility(View.VISIBLE);
        }
        if (audioInputImg.getVisibility() != View.VISIBLE) {
            audioInputImg.setVisibility(View.VISIBLE);
        }
        // In emoji mode the more panel and the common-phrase view are hidden only if they are
        // currently visible.
        if (isEmo) {
            if (addOthersPanelView.getVisibility() == View.VISIBLE) {
                addOthersPanelView.setVisibility(View.INVISIBLE);
            }
            if (mExpressionsView.getVisibility() == View.VISIBLE) {
                mExpressionsView.setVisibility(View.INVISIBLE);
            }
            if (emoLayout.getVisibility() != View.VISIBLE) {
                emoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (emoLayout.getVisibility() == View.VISIBLE) {
                emoLayout.setVisibility(View.INVISIBLE);
            }
            if (isShowAdd) {
                mExpressionsView.setVisibility(View.INVISIBLE);
                if (addOthersPanelView.getVisibility() != View.VISIBLE) {
                    addOthersPanelView.setVisibility(View.VISIBLE);
                }
            } else {
                if (addOthersPanelView.getVisibility() == View.VISIBLE) {
                    addOthersPanelView.setVisibility(View.INVISIBLE);
                }
                mExpressionsView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Accepts 1 to maxForwardNum selected messages; an empty or oversized selection shows a toast,
     * and a valid one posts what 0 to mHandler.
     */
    private void forwardMessage() {
        ArrayList<MessageEntity> messageList = adapter.getSelectMessages();

        if (null == messageList || messageList.size() < 1) {
            showToast(R.string.forward_message_empty);

        } else if (messageList.size() > maxForwardNum) {
            showToast(R.string.forward_message_maxnum);
        } else {
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Handles the press-to-talk gesture on the record button and scrolls the list to the bottom
     * for every touch on views wired to this listener. Returning false leaves the touch to the
     * view's own handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int viewId = v.getId();
        scrollToBottomListItem();

        if (viewId == R.id.record_voice_btn) {
            // On press down, the write permission is checked first, then audio; the first missing
            // one clears its flag and recording does not start.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Each flag is cleared only when its own check fails, so a flag left true from an
                // earlier press still reads true.
                if (!mPermissionHelper.checkWritePermission(true)) {
                    isWritePermission = false;
                } else if (!mPermissionHelper.checkAudioPermission(true)) {
                    isAudioPermission = false;
                } else {
                    isAudioPermission = true;
                    isWritePermission = true;
                    isAudioCancel = false;
                    // 正 在播放，先暂停
                    if (AudioPlayerHandler.getInstance().isPlaying()) {
                        AudioPlayerHandler.getInstance().stopPlayer();
                    }
                    // The start position is kept so MOVE and UP can measure how far the finger has
                    // slid up.
                    y1 = event.getY();
                    recordAudioBtn.setBackgroundResource(R.drawable.shape_edit_text_bg);
                    recordAudioBtn.setText(getResources().getString(R.string.release_to_send_voice));
                    soundVolumeImg.setImageResource(R.drawable.t_sound_volume_1);
                    soundVolumeImg.setVisibility(View.VISIBLE);
                    audioSavePath = CommonUtil.getAudioSavePath((int) getUserId_2());
                    // Each press gets a new recorder and thread writing to a new path;
                    // setRecording(true) is called before the thread starts.
                    audioRecorderInstance = new AudioRecordHandler(audioSavePath, this, null);
                    audioRecorderThread = new Thread(audioRecorderInstance);
                    audioRecorderInstance.setRecording(true);
                    logger.d("message_activity#audio#audio record thread starts");
                    audioRecorderThread.start();
                    showSoundVolumeDlg(R.layout.tt_sound_volume_dialog);
                    soundVolumeImg.setVisibility(View.VISIBLE);
                }

            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (isAudioPermission && isWritePermission) {
                    y2 = event.getY();
                    // Sliding more than 180 px up switches to the cancel dialog; sliding back
                    // below that restores the volume dialog. isAudioCancel keeps the dialog from
                    // being rebuilt on every move event.
                    if (y1 - y2 > 180) {
                        if (!isAudioCancel) {
                            isAudioCancel = true;
                            showSoundVolumeDlg(R.layout.tt_sound_volume_cancle);
                            soundVolumeImg.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (isAudioCancel) {
                            isAudioCancel = false;
                            showSoundVolumeDlg(R.layout.tt_sound_volume_dialog);
                            soundVolumeImg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Releasing stops the recorder and closes the dialog in every case where both
                // permissions were granted, cancelled or not.
                if (isAudioPermission && isWritePermission) {
                    y2 = event.getY();
                    if (audioRecorderInstance.isRecording()) {
                        audioRecorderInstance.setRecording(false);
                    }
                    if (soundVolumeDialog.isShowing()) {
                        soundVolumeDialog.dismiss();
                    }

                    recordAudioBtn.setBackgroundResource(R.drawable.shape_edit_text_bg);
                    recordAudioBtn.setText(getResources().getString(R.string.tip_for_voice_forward));
                    // Released more than 180 px above the start means cancel, so nothing is sent.
                    if (y1 - y2 > 180) {
                    } else {
                        // Lengths from 0.5 s to under 60 s are sent through uiHandler what 1, e.g.
                        // 3.2 s; the 60-second case is handled by doFinishRecordAudio. Shorter
                        // presses get the too-short dialog.
                        if (audioRecorderInstance.getRecordTime() >= 0.5) {
                            if (audioRecorderInstance.getRecordTime() < 60.0F) {
                                Message msg = uiHandler.obtainMessage();
                                msg.what = 1;
                                msg.obj = audioRecorderInstance.getRecordTime();
                                uiHandler.sendMessage(msg);
                            }
                        } else {
                            // The too-short dialog replaces the volume layout and is closed by a
                            // timer after 700 ms.
                            soundVolumeImg.setVisibility(View.GONE);
                            soundVolumeDialog.setContentView(R.layout.tt_sound_volume_short);
                            soundVolumeDialog.show();
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (soundVolumeDialog.isShowing()) {
                                        soundVolumeDialog.dismiss();
                                    }
                                    this.cancel();
                                }
                            }, 700);
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Builds a new dialog for each layout switch and re-reads soundVolumeImg from it, so later
     * volume updates draw into the dialog currently on screen. Any failure shows the voice-error
     * toast.
     */
    private void showSoundVolumeDlg(int resource) {
        try {
            if (soundVolumeDialog != null) {
                if (soundVolumeDialog.isShowing()) {
                    soundVolumeDialog.dismiss();
                }
            }
            soundVolumeDialog = new Dialog(this, R.style.SoundVolumeStyle);
            soundVolumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            soundVolumeDialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            soundVolumeDialog.setContentView(resource);
            soundVolumeDialog.setCanceledOnTouchOutside(true);

            soundVolumeImg = (ImageView) soundVolumeDialog.findViewById(R.id.sound_volume_img);
            soundVolumeDialog.show();
        } catch (Exception e) {
            showToast(R.string.im_voice_error);
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        logger.d("message_activity#onStop:%s", this);
        AudioPlayerHandler.getInstance().clear();
        // The draft is written only when the database is ready; otherwise the input is left
        // unsaved.
        if (imService.getDbInterface().isInitSuccess()) {
            String context = messageEdt.getText().toString();
            // Empty input clears a stored non-blank draft; with no stored draft nothing is
            // written.
            if (context == null || context.trim().equals("")) {
                if (sessionEntity != null && sessionEntity.getDraft() != null && !sessionEntity.getDraft().trim().equals("")) {
                    sessionEntity.setDraft("");
                    saveSession();
                }
            } else {
                if (sessionEntity != null) {
                    // A draft ending in '@' gets a trailing space: 'ask @' is stored as 'ask @ '.
                    if (context.substring(context.length() - 1).equals("@")) {
                        context += " ";
                    }
                    sessionEntity.setDraft(context);
                    saveSession();
                }
            }

        }
        super.onStop();
    }

    /**
     * Writes the session through the session manager singleton; a null session is skipped.
     */
    private void saveSession() {
        if (null != sessionEntity) {
            IMSessionManager.instance().updateSession(sessionEntity);
        }
    }

    @Override
    protected void onStart() {
        logger.d("message_activity#onStart:%s", this);
        super.onStart();
    }

    /**
     * -----------------------implements TextWatcher------------------------
     */
    @Override
    public void afterTextChanged(Editable arg0) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text swaps the photo and common-phrase buttons for the send button and checks
        // the change for a typed '@'. Empty text restores the buttons and forgets all mentions.
        if (s.length() > 0) {
            sendBtn.setVisibility(View.VISIBLE);
            addPhotoBtn.setVisibility(View.GONE);
            addCommonMsgBtn.setVisibility(View.GONE);
            onListenerEditAt(s.toString(), start, count);
        } else {
            addPhotoBtn.setVisibility(View.VISIBLE);
            addCommonMsgBtn.setVisibility(View.VISIBLE);
            sendBtn.setVisibility(View.GONE);
            if (null != atUserList) {
                atUserList.clear();
            }
        }
    }

    private void onListenerEditAt(String text, int start, int count) {
        if (peerEntity.getPeerType() == 2) {

            // Only a single inserted character that is '@' qualifies; pasting several characters
            // or typing any other character does not.
            if (null != text && count > 0 && count == 1 && text.length() >= start
                    && text.substring(start, start + 1).equals("@")) {

                // An '@' right after a letter, digit or underscore, as in 'bob@', is treated as
                // part of an address, not a mention.
                if (!validateEmail(text, start)) {
                    ArrayList<Long> list = new ArrayList<>();
                    Set<Long> setlist = ((GroupEntity) peerEntity).getlistGroupMemberIds();
                    for (Long id : setlist) {
                        // The member id list leaves out the logged-in user.
                        if (id != getUserId_2()) {
                            list.add(id);
                        }
                    }
                }
            }
        }
    }

    /**
     * When exactly one character is deleted at the position just before a mention's end index, the
     * whole mention is cut from the text and removed from atUserList, with the cursor placed where
     * it started.
     */
    private void onDelAtListener(String text, int start, int delNum, int addNum) {
        if (peerEntity.getPeerType() == 2) {
            if (delNum == 1 && null != atUserList && atUserList.size() > 0) {
                int index = -1;
                for (int i = 0; i < atUserList.size(); i++) {
                    AtUserEntity entity = atUserList.get(i);
                    if (entity.getEndIndex() == (start + 1)) {
                        index = i;
                        String startStr = text.substring(0, entity.getStartIndex());
                        String endStr = text.substring(entity.getEndIndex());
                        messageEdt.setText(startStr + endStr);
                        messageEdt.setSelection(startStr.length());
                        break;
                    }
                }
                // Removal happens after the loop so the list is not changed while it is being
                // searched.
                if (index >= 0) {
                    atUserList.remove(index);
                }
            }
        }
    }

    /**
     * Shifts or drops mention positions after an edit at start. Entries whose end lies before
     * start are untouched. For a deletion, a mention starting after start+delNum moves left by
     * delNum, e.g. start 10 with 2 characters deleted at 3 becomes 8; otherwise the entry is
     * marked for removal. An insertion before a mention moves it right by addNum, otherwise it is
     * marked for removal.
     */
    private void checkMemberList(int start, int addNum, int delNum) {
        if (null != atUserList && atUserList.size() > 0) {
            List<Integer> removeList = new ArrayList<>();
            for (int i = 0; i < atUserList.size(); i++) {
                AtUserEntity entity = atUserList.get(i);
                if (start <= entity.getEndIndex()) {
                    if (delNum > 0) {
                        if (start + delNum < entity.getStartIndex()) {
                            entity.setStartIndex(entity.getStartIndex() - delNum);
                        } else {
                            removeList.add(i);
                        }
                    }

                    if (addNum > 0) {
                        if (start < entity.getStartIndex()) {
                            entity.setStartIndex(entity.getStartIndex() + addNum);
                        } else {
                            removeList.add(i);
                        }
                    }
                }
            }
            if (removeList.size() > 0) {
                // Removal runs from the highest collected index down, so earlier indexes still
                // point at the right entries.
                for (int i = removeList.size() - 1; i >= 0; i--) {
                    atUserList.remove(removeList.get(i).intValue());
                }
            }
        }
    }


    /**
     * True only when the character just before start is an ASCII letter, digit or underscore;
     * start 0 gives false. Example: 'bob@' with start 3 checks 'b' and returns true.
     */
    private boolean validateEmail(String str, int start) {
        boolean isEmail = false;
        if (start > 0) {
            String newStr = str.substring(start - 1, start);
            Pattern pattern = Pattern.compile("([a-zA-Z0-9_])");
            Matcher matcher = pattern.matcher(newStr);
            isEmail = matcher.matches();
        }
        return isEmail;
    }

    private void scrollToBottomListItem() {
        logger.d("message_activity#scrollToBottomListItem");
        ListView lv = lvPTR.getRefreshableView();
        if (lv != null) {
            // Selects one past the adapter's count, then hides the new-message tip.
            lv.setSelection(adapter.getCount() + 1);
        }
        textView_new_msg_tip.setVisibility(View.GONE);
    }

    /**
     * Smooth-scrolls to the first row and hides the new-message tip.
     */
    private void scrollToTopListItem() {
        logger.d("message_activity#scrollToBottomListItem");
        ListView lv = lvPTR.getRefreshableView();
        if (lv != null) {
            lv.smoothScrollToPosition(0);
        }
        textView_new_msg_tip.setVisibility(View.GONE);
    }

    /**
     * The progress dialog is dismissed when the screen pauses.
     */
    @Override
    protected void onPause() {
        logger.d("message_activity#onPause:%s", this);
        disMissDialog();
        super.onPause();
    }

    /**
     * Runs the delayed hiding of the recent-photo tip.
     */
    Handler handler = new Handler();

    /**
     * ------------------------implemented for sensor------------------------
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Only acts while audio is playing: a reading equal to the sensor's maximum range selects
     * normal audio mode, any closer reading selects in-call mode. Exceptions are logged and
     * ignored.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // 正在播放语音时根据距离切换听筒/扬声器
            if (true == AudioPlayerHandler.getInstance().isPlaying()) {
                float range = event.values[0];
                if (sensor != null && range == sensor.getMaximumRange()) {
                    AudioPlayerHandler.getInstance().setAudioMode(
                            AudioManager.MODE_NORMAL, this);
                } else {
                    AudioPlayerHandler.getInstance().setAudioMode(
                            AudioManager.MODE_IN_CALL, this);
                }
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * Returns the handler created by the most recent instance, or null before any instance has run
     * initAudioHandler.
     */
    public static Handler getUiHandler() {
        return uiHandler;
    }

    /**
     * Hides the soft keyboard before finishing and stops gif playback.
     */
    private void actFinish() {
        mEmoKeyboard.hideSoftInput();
        IMProjectConfig.gifRunning = false;
        finish();
    }

    /**
     * 获取相册中最近一张照片 id
     */
    public String getRecentlyPhotoId(Context context) {

        // Queries external media for files whose path contains /DCIM/Camera/, newest first, and
        // returns the first id; no match returns an empty string.
        String IMAGE_PROJECTION[] = {"_id"};
        String searchPath = MediaStore.Files.FileColumns.DATA + " LIKE '%/DCIM/Camera/%' ";

        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = context.getContentResolver().query(uri,
                IMAGE_PROJECTION, searchPath, null, sortOrder);

        String imageId = "";
        if (cursor != null && cursor.moveToFirst()) {
            int imageIdIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            imageId = cursor.getString(imageIdIndex);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return imageId;
    }


    /**
     * Tip row and thumbnail for the recent photo, set in initView and used by getPhotoPath.
     */
    private LinearLayout tt_ll_image_tip;
    private ImageView tt_image_tip;

    //读取相册中  最近一张照片
    private void getPhotoPath() {
        // Shows a 70x70 thumbnail tip for the newest image when its path is non-empty, not the
        // timeout marker and different from the last one offered. The tip hides itself after 10
        // seconds.
        String recentPhotoPath = getRecentlyPhotoPath(this);
        if (recentPhotoPath != null && !recentPhotoPath.equals("") && !recentPhotoPath.equals(lastThumbtailPath) && !recentPhotoPath.equals("超时")) {
            tt_ll_image_tip.setVisibility(View.VISIBLE);
            lastThumbtailPath = recentPhotoPath;
            tt_image_tip.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(recentPhotoPath), 70, 70));
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        tt_ll_image_tip.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The hiding runs through the activity's handler 10 000 ms later.
            handler.postDelayed(runnable, 10000);
        }
    }

    /**
     * 获取本地媒体库中最新加入的照片路径，超过90秒返回"超时"
     */
    public String getRecentlyPhotoPath(Context context) {

        // Takes the newest .jpg or .png row by date added and compares that time with now; more
        // than 90 seconds old returns the timeout marker instead of the path. No match returns an
        // empty string.
        String photoPath = "";
        long time1, time2;
        boolean isTimeOut = false;

        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"; //按加入时间降序排列
        // The LIKE patterns match the extension anywhere in the path.
        String searchPath = MediaStore.Files.FileColumns.DATA + " LIKE '%.jpg%' or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.png%'";
        Uri uri = MediaStore.Files.getContentUri("external");

        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.SIZE},
                searchPath, null, sortOrder);
        if (cursor != null && cursor.moveToFirst()) {
            int imageIdIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            int pathIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String imageId = cursor.getString(imageIdIndex);
            photoPath = cursor.getString(pathIndex);

            // thumbNailList is replaced with this single item even when the result turns out to be
            // the timeout marker.
            thumbNailImageItem = new ImageItem();
            thumbNailImageItem.setImageId(imageId);
            thumbNailImageItem.setImagePath(photoPath);
            thumbNailList.clear();
            thumbNailList.add(thumbNailImageItem);

            int dateAdded = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED); //加入媒体库的时间，以秒为单位

            String time = cursor.getString(dateAdded);
            // DATE_ADDED is in seconds and is multiplied by 1000 to compare with
            // currentTimeMillis.
            time1 = Long.valueOf(time) * 1000;

            Log.i("qch", "time1:" + time1);

            SimpleDateFormat  formatter    =   new    SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss     ");

            Date curDate1 = new Date(time1);
            String str1 = formatter.format(curDate1);
            Log.i("qch", str1);
            time2 = System.currentTimeMillis();
            Log.i("qch", time2 + "");

            Date curDate2 = new Date(System.currentTimeMillis());
            String str2 = formatter.format(curDate2);
            Log.i("qch", str2);

            // Example: added at 1000 s, now 1 100 000 ms gives (1 100 000 - 1 000 000) / 1000 =
            // 100, more than 90, so it counts as timed out.
            if ((time2 - time1) / 1000 > 90) {
                isTimeOut = true;
            } else {
                isTimeOut = false;
            }

        } else {
            Log.i("qch", photoPath);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        String result;
        if (isTimeOut)
            result = "超时";
        else
            result = photoPath;

        return result;
    }

    /**
     * Reads the login id from IMLoginManager on each call rather than caching it.
     */
    private long getUserId_2() {
        return IMLoginManager.instance().getLoginId();
    }

    /**
     * Any of the three unread events redraws the total count beside the back button.
     */
    public void onEventMainThread(UnreadEvent event) {
        switch (event.event) {
            case UNREAD_MSG_RECEIVED:
            case UNREAD_MSG_LIST_OK:
            case SESSION_READED_UNREAD_MSG:
                logger.i("UnreadEvent");
                setLeftUnreadText();
                break;
            default:
                break;

        }
    }

    /**
     * Shows the total unread count across all sessions next to the back button; zero hides it.
     */
    private void setLeftUnreadText() {
        int unread = IMUnreadMsgManager.instance().getTotalUnreadCount();
        if (unread > 0) {
            setTopLeftText("消息", unread);
            topLeftTitleTxt.setTextSize(12);
            topLeftTitleTxt.setVisibility(View.VISIBLE);
        } else {
            topLeftTitleTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the user's resumes. The first with status "0" goes straight to the send check;
     * otherwise several resumes open a picker and a single one is checked directly. A null or
     * empty list does nothing.
     */
    private void fetchUserResume(long personId) {
        GetRequest<List<SimpleResModel>> request = OkGo.<List<SimpleResModel>>get(IMNetConfig.IM_BASE_URL + "/User/QueryUserResumList");
        request.params("userId", personId);

        request.tag(MessageActivity.this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new OkGoCallback<List<SimpleResModel>>() {
                    @Override
                    public void onSuccess(Response<List<SimpleResModel>> response) {
                        List<SimpleResModel> data = response.body();
                        if (null != data && data.size() > 0) {
                            for (SimpleResModel model : data) {
                                if (model.getStatus().equals("0")) {
                                    showOkSendResumeDialog(model);
                                    return;
                                }
                            }

                            // With no status "0" entry, two or more resumes let the user choose;
                            // exactly one skips the picker.
                            if (data.size() > 1) {
                                showResumeListDialog(data);
                            } else {
                                showOkSendResumeDialog(data.get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<List<SimpleResModel>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * The picked resume goes through the same audit and completeness check as a direct choice.
     */
    public void showResumeListDialog(List<SimpleResModel> simpleResModels) {
        FragmentManager fm = getSupportFragmentManager();
        CustomDialogUtils.showResumeListDialog(simpleResModels, fm, new AbstractAlertDialog.IDialogCallBack<SimpleResModel>() {
            @Override
            public void onClickCallBack(SimpleResModel item, int position) {
                showOkSendResumeDialog(item);
            }
        });
    }

    /**
     * Three outcomes: a resume that is not audited offers only editing; an audited but incomplete
     * one lets the user edit it or send anyway; a complete one is sent at once. Sending uses the
     * session's job id, so it assumes a session exists.
     */
    public void showOkSendResumeDialog(final SimpleResModel model) {
        if (!model.isIsAudit()) {
            //简历审核不通过
            FragmentManager fm = getSupportFragmentManager();
            ConfirmResumeDialog confirmResumeDialog = new ConfirmResumeDialog();
            confirmResumeDialog.setTitle("无法投递");
            confirmResumeDialog.setMessage("简历审核不通过，请修改简历内容");
            confirmResumeDialog.setPosiTxt("去完善");
            confirmResumeDialog.setCancelable(true);
            confirmResumeDialog.setPositiveCallBack(new ConfirmResumeDialog.IDialogCallBack() {
                @Override
                public void onClickCallBack() {
                    //简历编辑页面
                    Intent intent = new Intent("hbsc.jobc.resumeList");
                    Bundle bundle = new Bundle();
                    bundle.putLong("ID", model.getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            confirmResumeDialog.show(fm, confirmResumeDialog.getClass().getName());
        } else {
            // The negative button sends despite the gaps, while the positive one opens the resume
            // editor with this resume's id.
            if (!model.isIsComplete()) {
                //简历审核通过 但不完整
                FragmentManager fm = getSupportFragmentManager();
                ConfirmResumeDialog confirmResumeDialog = new ConfirmResumeDialog();
                confirmResumeDialog.setTitle("简历完整度不足");
                confirmResumeDialog.setMessage("完善简历，可提高求职成功率");
                confirmResumeDialog.setNegaTxt("继续投递");
                confirmResumeDialog.setPosiTxt("去完善");
                confirmResumeDialog.setCancelable(true);
                confirmResumeDialog.setNegativeCallBack(new ConfirmResumeDialog.IDialogCallBack() {
                    @Override
                    public void onClickCallBack() {
                        sendResume(sessionEntity.getJobId(), peerEntity.getPeerId(), model.getId(), loginEntity.getUserId());
                    }
                });
                confirmResumeDialog.setPositiveCallBack(new ConfirmResumeDialog.IDialogCallBack() {
                    @Override
                    public void onClickCallBack() {
                        //简历编辑页面
                        Intent intent = new Intent("hbsc.jobc.resumeList");
                        Bundle bundle = new Bundle();
                        bundle.putLong("ID", model.getId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                confirmResumeDialog.show(fm, confirmResumeDialog.getClass().getName());
            } else {
                //简历完备
                sendResume(sessionEntity.getJobId(), peerEntity.getPeerId(), model.getId(), loginEntity.getUserId());
            }
        }
    }

    /**
     * On success a success notice is sent into the chat and the invite banner is rechecked. On
     * failure, an error without data produces a failure notice, an error carrying a CYingPinModel
     * produces a deny notice with its ids, and any other data produces nothing.
     */
    private void sendResume(int jobId, long corpId, long resumeId, long personId) {
        PostRequest<CYingPinModel> request = OkGo.<CYingPinModel>post(IMNetConfig.IM_BASE_URL + "/YingPin/ApplyJob");
        request.params("jobId", jobId);
        request.params("corpId", corpId);
        request.params("resumeId", resumeId);
        request.params("personId", personId);

        request.tag(MessageActivity.this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new OkGoCallback<CYingPinModel>() {
                    @Override
                    public void onSuccess(Response<CYingPinModel> response) {
                        // A null body counts as neither success nor failure and changes nothing.
                        if (null != response.body()) {
                            Log.e("===ljx:", "发送简历成功");
                            MobclickAgent.onEvent(mActivity, "APPC110_sendresume");
                            NotifyMessage notifyMessage = NotifyMessage.buildResumeNotify(loginEntity.getUserId(), peerEntity.getPeerId(), peerEntity.getPeerType(), loginEntity.getUserId(), loginEntity.getName(), "job_sendResumeSuccess", sessionEntity.getJobTitle());
                            imService.getMessageManager().sendResumeNotify(notifyMessage);
                            pushList(notifyMessage);

                            syncJobInviteForC(loginEntity.getUserId(), peerEntity.getPeerId());
                        }
                    }


                    @Override
                    public void onError(Response<CYingPinModel> response) {
                        Log.e("===ljx:", "发送简历失败");
                        NetError error = response.getException() instanceof NetError ? (NetError) response.getException() : null;
                        // A non-NetError exception is treated like an error without data.
                        if (null == error || null == error.getData()) {
                            NotifyMessage notifyMessage = NotifyMessage.buildResumeNotify(loginEntity.getUserId(), peerEntity.getPeerId(), peerEntity.getPeerType(), loginEntity.getUserId(), loginEntity.getName(), "job_sendResumeFailure", sessionEntity.getJobTitle());
                            imService.getMessageManager().sendResumeNotify(notifyMessage);
                            pushList(notifyMessage);
                        } else if (error.getData() instanceof CYingPinModel) {
                            // The deny notice carries the model's id and job id in addition to the
                            // job title.
                            CYingPinModel yingPinModel = (CYingPinModel) error.getData();
                            NotifyMessage notifyMessage = NotifyMessage.buildResumeNotify(loginEntity.getUserId(), peerEntity.getPeerId(), peerEntity.getPeerType(), loginEntity.getUserId(), loginEntity.getName(), "job_sendResumeDeny", sessionEntity.getJobTitle(), yingPinModel.getId(), yingPinModel.getJobId());
                            imService.getMessageManager().sendResumeNotify(notifyMessage);
                            pushList(notifyMessage);
                        }
                    }
                });
    }

    /**
     * Company-side counterpart of sendResume for job invites. A successful response sends a
     * success notice and rechecks the resume banner; failures send a failure or deny notice, and
     * an error with some other data only shows its message as a toast.
     */
    private void sendInvite(long personId, long resumeId, long jobId) {
        PostRequest<AddJobInviteModel> request = OkGo.<AddJobInviteModel>post(IMNetConfig.IM_BASE_URL + "/JobInvite/AddJobInvite");
        request.params("jobId", jobId);
        request.params("resumeId", resumeId);
        request.params("personId", personId);

        request.tag(MessageActivity.this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new OkGoCallback<AddJobInviteModel>() {
                    @Override
                    public void onSuccess(Response<AddJobInviteModel> response) {
                        if (null != response.body()) {
                            Log.e("===ljx:", "发送职位成功");
                            MobclickAgent.onEvent(mActivity, "APPB100_sendpositioninvite");
                            NotifyMessage notifyMessage = NotifyMessage.buildResumeNotify(loginEntity.getUserId(), peerEntity.getPeerId(), peerEntity.getPeerType(), loginEntity.getUserId(), loginEntity.getName(), "job_sendJobSuccess", sessionEntity.getJobTitle());
                            imService.getMessageManager().sendResumeNotify(notifyMessage);
                            pushList(notifyMessage);

                            syncSendResumeForB(peerEntity.getPeerId(), loginEntity.getUserId());
                        }
                    }


                    @Override
                    public void onError(Response<AddJobInviteModel> response) {
                        NetError error = response.getException() instanceof NetError ? (NetError) response.getException() : null;
                        if (null == error || null == error.getData()) {
                            NotifyMessage notifyMessage = NotifyMessage.buildResumeNotify(loginEntity.getUserId(), peerEntity.getPeerId(), peerEntity.getPeerType(), loginEntity.getUserId(), loginEntity.getName(), "job_sendJobFailure", sessionEntity.getJobTitle());
                            imService.getMessageManager().sendResumeNotify(notifyMessage);
                            pushList(notifyMessage);
                        } else if (error.getData() instanceof AddJobInviteModel) {
                            // The invite id from the response model is converted to int for the
                            // notice.
                            AddJobInviteModel inviteModel = (AddJobInviteModel) error.getData();
                            NotifyMessage notifyMessage = NotifyMessage.buildInviteNotify(loginEntity.getUserId(), peerEntity.getPeerId(), peerEntity.getPeerType(), loginEntity.getUserId(), loginEntity.getName(), "job_sendJobDeny", sessionEntity.getJobTitle(), new Long(inviteModel.getModel().getId()).intValue());
                            imService.getMessageManager().sendResumeNotify(notifyMessage);
                            pushList(notifyMessage);
                        } else {
                            ToastUtil.toastShortShow(error.getMessage());
                        }
                    }
                });
    }

    /**
     * Looks up the peer's public resume. resumeId 0 and -1 each produce their own toast; otherwise
     * an audited resume leads to a job invite for "job" or an interview notice for "interview".
     * Any exception while handling, such as a null body, ends in the same toast as a failed
     * request.
     */
    private void getOpenResume(final long userId, final String type) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<ResumeSimpleModel>post(IMNetConfig.IM_BASE_URL + "/YingPin/GetOpenResume").params("p_id", userId)).params("corp_id", loginEntity.getUserId())).cacheMode(CacheMode.NO_CACHE)).execute(new OkGoCallback<ResumeSimpleModel>() {
            @Override
            public void onStart(Request<ResumeSimpleModel, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<ResumeSimpleModel> response) {
                try {
                    long resumeId = response.body().getResumeId();
                    if (resumeId == 0) {
                        ToastUtil.toastShortShow(mActivity, "用户不存在");
                    } else if (resumeId == -1) {
                        ToastUtil.toastShortShow(mActivity, "数据异常，请稍后重试");
                    } else {
                        ResumeSimpleModel simpleModel = response.body();
                        // A resume that is not audited can receive neither an invite nor an
                        // interview notice.
                        if (simpleModel.isAudit()) {
                            if ("job".equals(type)) {
                                sendInvite(userId, resumeId, sessionEntity.getJobId());
                            } else if ("interview".equals(type)) {
                                if (!simpleModel.isViewLink()) {
                                    //无联系方式
                                    FragmentManager fm = getSupportFragmentManager();
                                    // Without visible contact details the interview notice is
                                    // refused and only an acknowledge button is offered.
                                    ConfirmResumeDialog confirmResumeDialog = new ConfirmResumeDialog();
                                    confirmResumeDialog.setTitle("无联系方式，暂时无法发送");
                                    confirmResumeDialog.setMessage("请发送职位邀请，或者直接获取对方联系方式");
                                    confirmResumeDialog.setNegaTxt("我知道了");
                                    confirmResumeDialog.setPosiTxt(null);
                                    confirmResumeDialog.setCancelable(true);
                                    confirmResumeDialog.show(fm, confirmResumeDialog.getClass().getName());
                                } else {
                                    //联系方式可见
                                    if (simpleModel.isSendInterview()) {
                                        // When a notice was already sent the user must confirm
                                        // before the interview screen opens again.
                                        FragmentManager fm = getSupportFragmentManager();
                                        ConfirmResumeDialog confirmResumeDialog = new ConfirmResumeDialog();
                                        confirmResumeDialog.setTitle("已发面试通知");
                                        confirmResumeDialog.setMessage("是否发送新的面试通知");
                                        confirmResumeDialog.setNegaTxt("取消");
                                        confirmResumeDialog.setPosiTxt("再次发送");
                                        confirmResumeDialog.setCancelable(true);
                                        confirmResumeDialog.setPositiveCallBack(new ConfirmResumeDialog.IDialogCallBack() {
                                            @Override
                                            public void onClickCallBack() {
                                                //面试邀请页面
                                                sendInterview(userId, resumeId, sessionEntity.getJobId());
                                            }
                                        });
                                        confirmResumeDialog.show(fm, confirmResumeDialog.getClass().getName());
                                    } else {
                                        //面试邀请页面
                                        sendInterview(userId, resumeId, sessionEntity.getJobId());
                                    }
                                }
                            }
                        } else {
                            ToastUtil.toastShortShow("该简历审核不通过，无法发送");
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.toastShortShow(mActivity, "用户没有公开的简历");
                }
            }

            @Override
            public void onError(Response<ResumeSimpleModel> response) {
                super.onError(response);
                ToastUtil.toastShortShow(mActivity, "用户没有公开的简历");
            }
        });
    }

    /**
     * Long-pressing an avatar inserts a mention of that user at the cursor; a plain click does
     * nothing.
     */
    private BaseMsgRenderView.OnHeaderListener mOnHeaderListener = new BaseMsgRenderView.OnHeaderListener() {
        @Override
        public void onClickListener(long uid) {
        }

        @Override
        public void onLongClickListener(long uid) {
            //头像长按触发  给对头像像做@
            ArrayList<Long> list = new ArrayList<>();
            // The single user id is passed as a list so the same setAtMember path as group
            // mentions is used.
            list.add(uid);
            setAtMember(false, messageEdt.getSelectionStart(), list);
        }
    };

    /**
     * Opens the interview-sending screen by action string with the person, resume and job ids as
     * long extras.
     */
    private void sendInterview(long personId, long resumeId, long jobId) {
        Intent intent = new Intent("hbsc.jobb.interviewSend");
        Bundle bundle = new Bundle();
        bundle.putLong("person_ID", personId);
        bundle.putLong("resume_ID", resumeId);
        bundle.putLong("job_ID", jobId);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * Only what 11 is acted on; the adapter also receives this handler through setImService in
     * initData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(android.os.Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // Posted 500 ms after the more panel opens; with write permission granted it
                // offers the newest gallery photo.
                case 11:
                    if (mPermissionHelper.checkWritePermission(true)) {
                        getPhotoPath();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
