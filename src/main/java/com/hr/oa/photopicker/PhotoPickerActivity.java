/*
 * Hosts a photo-grid picker that lets the user choose images up to a limit and returns the choice
 * to the caller through setResult. Options come from the launching intent. The grid fragment
 * handles selection, while this activity keeps the title bar's counter and colours in step through
 * the item-check listener. The right title-bar button routes the selected paths by the FROM extra:
 * 1 compresses them to new files, 2 returns the paths as they are, and any other value compresses
 * them and wraps each in an image message for the chat peer. Compression runs one file at a time,
 * each callback starting the next, and the activity finishes once the list is empty.
 */
package com.hr.oa.photopicker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.hr.oa.R;
import com.hr.oa.im.adapter.album.ImageItem;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.im.service.manager.IMLoginManager;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.luban.Luban;
import com.hr.oa.luban.OnCompressListener;
import com.hr.oa.photopicker.entity.Photo;
import com.hr.oa.photopicker.event.OnItemCheckListener;
import com.hr.oa.photopicker.fragment.ImagePagerFragment;
import com.hr.oa.photopicker.fragment.PhotoPickerFragment;
import com.hr.oa.photopicker.widget.Titlebar;
import com.hr.oa.utils.FileUtil;
import com.hr.oa.widgets.CustomProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends AppCompatActivity {

    private PhotoPickerFragment pickerFragment;
    private ImagePagerFragment imagePagerFragment;
    private Titlebar titlebar;

    /**
     * Defaults that apply only until onCreate reads MAX_COUNT and column from the intent, which
     * fall back to these same values.
     */
    private int maxCount = 9;
    private boolean showGif = false;
    private int columnNumber = 3;

    /**
     * Paths passed to the picker fragment when it is first created; null when the intent carries
     * no ORIGINAL_PHOTOS.
     */
    private ArrayList<String> originalPhotos = null;

    private PeerEntity peerEntity; // 当前会话实体
    private IMService imService;
    /**
     * Chooses the done-button branch: 1 compresses and returns paths, 2 returns the raw paths, and
     * anything else, including the default 0, builds image messages.
     */
    private int from;
    //压缩源文件用
    private ArrayList<String> srcList = null;

    private CustomProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This showGif is a local that shadows the field; setShowGif copies it into the field
        // before the fragment is built.
        boolean showCamera = getIntent().getBooleanExtra("SHOW_CAMERA", true);
        boolean showGif = getIntent().getBooleanExtra("SHOW_GIF", false);
        boolean previewEnabled = getIntent().getBooleanExtra("PREVIEW_ENABLED", true);
        setShowGif(showGif);

        setContentView(R.layout.__im_picker_activity_photo_picker);
        mDialog = new CustomProgressDialog(this, R.style.CustomProgressDialog);

        titlebar = (Titlebar) findViewById(R.id.titlebar);
        titlebar.init(this);

        maxCount = getIntent().getIntExtra("MAX_COUNT", 9);
        columnNumber = getIntent().getIntExtra("column", 3);
        originalPhotos = getIntent().getStringArrayListExtra("ORIGINAL_PHOTOS");
        from = getIntent().getIntExtra("FROM", 0);
        // The fragment is looked up by its tag first, so a grid the fragment manager has restored,
        // for example after a configuration change, is reused rather than a second one being
        // placed in the container.
        pickerFragment = (PhotoPickerFragment) getSupportFragmentManager().findFragmentByTag("tag");
        if (pickerFragment == null) {
            pickerFragment = PhotoPickerFragment
                    .newInstance(showCamera, showGif, previewEnabled, columnNumber, maxCount, originalPhotos);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, pickerFragment, "tag")
                    .commit();
            // Runs the commit at once so the fragment and its adapter exist before the listeners
            // below call getPhotoGridAdapter.
            getSupportFragmentManager().executePendingTransactions();
        }

        titlebar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> result = pickerFragment.getPhotoGridAdapter().getSelectedPhotoPaths();
                if (result != null && result.size() > 0) {
                    // srcList is created on the first click and appended to; the FROM 1 branch
                    // puts it into the result as the original paths next to the compressed ones.
                    if (srcList == null) {
                        srcList = new ArrayList<String>();
                    }
                    srcList.addAll(result);
                    Log.i("PhotoPicker", "onClick:后的srcList:" + srcList.size());
                    for (String src : result) {
                        Log.i("PhotoPicker", " 图片是：" + src);
                    }
                    if (from == 1) {
                        showDialog("正在处理");
                        // Starts empty and receives compressed file paths; the recursive
                        // compressImage fills it and finishes the activity.
                        ArrayList<String> list = new ArrayList<>();
                        compressImage(result, list);
                    } else if (from == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("SELECTED_PHOTOS_SRCPATH", result);
                        intent.putExtra("RESULT_DATA", "other");
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        //imageChat 发送逻辑
                        ArrayList<ImageItem> itemlist = new ArrayList<>();
                        for (String path : result) {
                            Log.i("PhotoPicker", path);
                            ImageItem item = new ImageItem();
                            item.setImagePath(path);
                            itemlist.add(item);
                        }
                        //逐张压缩并生成图片消息
                        ArrayList<ImageMessage> message = new ArrayList<>();
                        showDialog("正在处理");
                        // Reset so the per-message created offsets start from one for this batch.
                        count = 0;
                        // The peer comes from the PEERENTITY extra, not the peerEntity field, and
                        // is passed to every message built in this batch.
                        compressImage(itemlist, message, (PeerEntity) getIntent().getSerializableExtra("PEERENTITY"));
                    }

                } else {
                    // With nothing selected, only a toast is shown and the activity stays open.
                    Toast.makeText(getApplicationContext(), "还没有选择图片", Toast.LENGTH_SHORT).show();
                }
            }
        });

        pickerFragment.getPhotoGridAdapter().setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean OnItemCheck(int position, Photo photo, final boolean isCheck, int
                    selectedItemCount) {
                // total is the count after this toggle: unchecking a checked item lowers it,
                // checking an unchecked one raises it. With 3 selected and an unchecked photo
                // tapped, total is 4.
                int total = selectedItemCount + (isCheck ? -1 : 1);

                // Single-pick mode: choosing a photo that is not in the selection first empties
                // the list the adapter returns, and the counter text is not updated in this mode.
                if (maxCount <= 1) {
                    List<Photo> photos = pickerFragment.getPhotoGridAdapter().getSelectedPhotos();
                    if (!photos.contains(photo)) {
                        photos.clear();
                        pickerFragment.getPhotoGridAdapter().notifyDataSetChanged();
                    }
                    return true;
                }

                // Over the limit: with maxCount 9 and 9 already selected, tapping a tenth gives
                // total 10, so the tip is shown and false is returned with the title bar left
                // unchanged.
                if (total > maxCount) {
                    Toast.makeText(getActivity(), getString(R.string.__picker_over_max_count_tips, maxCount), Toast
                            .LENGTH_LONG).show();
                    return false;
                }
                titlebar.getTvRight().setText(getString(R.string.__picker_done_with_count, total, maxCount));
                // The done button is green with white text while anything is selected, and grey
                // once the count drops to zero.
                if (total > 0) {
                    titlebar.getTvRight().setTextColor(Color.WHITE);
                    titlebar.getTvRight().setBackgroundResource(R.drawable.shape_im_photopick_greenbtn);
                } else {
                    titlebar.getTvRight().setTextColor(getResources().getColor(R.color.nowhite));
                    titlebar.getTvRight().setBackgroundResource(R.drawable.shape_im_photopick_greybtn);
                }

                return true;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // While the full-screen pager is visible, Back plays its exit animation and only
        // afterwards pops the back-stack entry added by addImagePagerFragment; otherwise the
        // default handling closes the activity.
        if (imagePagerFragment != null && imagePagerFragment.isVisible()) {
            imagePagerFragment.runExitAnimation(new Runnable() {
                public void run() {
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Swaps the grid for the pager in the same container and records the change on the back stack,
     * so popping returns to the grid; the reference is kept for onBackPressed.
     */
    public void addImagePagerFragment(ImagePagerFragment imagePagerFragment) {
        this.imagePagerFragment = imagePagerFragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, this.imagePagerFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Returns this so the anonymous listener can pass the activity to Toast as its Context.
     */
    public PhotoPickerActivity getActivity() {
        return this;
    }

    public boolean isShowGif() {
        return showGif;
    }

    public void setShowGif(boolean showGif) {
        this.showGif = showGif;
    }

    /**
     * 显示加载对话框
     */
    private void showDialog(String text) {
        // Text is set only when the dialog is newly shown; a call while it is already showing
        // keeps the old text.
        if (!mDialog.isShowing()) {
            mDialog.show();
            mDialog.setMText(text);
        }
    }

    private void disMissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Running count of successful compressions in the chat branch, reset before each batch and
     * added to each message's created value.
     */
    int count = 0;

    /**
     * Handles the head of itemlist, and the compression callback removes it and calls this method
     * again, so files are compressed one after another from the front of the list. Missing files
     * and failed compressions are dropped without a message, so the result may hold fewer messages
     * than were selected. When the list is empty the dialog closes and the messages are returned
     * under SELECTED_PHOTOS with RESULT_DATA im.
     */
    private void compressImage(ArrayList<ImageItem> itemlist, final ArrayList<ImageMessage> messagelist, final PeerEntity peerEntity) {
        // Null lists end the chain without closing the dialog or finishing the activity.
        if (itemlist == null || messagelist == null) {
            return;
        }
        if (itemlist.size() > 0) {
            final ImageItem item = itemlist.get(0);
            String path = item.getImagePath();
            final File srcFile = new File(path);
            if (srcFile.exists()) {
                Log.i("PhotoPicker", "源文件路径:" + srcFile.getPath());
                String s = FileUtil.GetFileSize(srcFile);
                Log.i("PhotoPicker", "源文件size:" + s);
                Luban.get(this)
                        .load(srcFile)                     //传入要压缩的图片
                        .putGear(3)      //设定压缩档次
                        .setFilename(srcFile.getName())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.i("PhotoPicker", "compressImage start...");
                            }

                            @Override
                            public void onSuccess(File file) {
                                count++;
                                Log.i("PhotoPicker", "compressImage onSuccess...count是:" + count);
                                String s1 = FileUtil.GetFileSize(file);
                                Log.i("PhotoPicker", "压缩后的文件size:" + s1);
                                // The item's path is switched to the compressed file, so the
                                // message is built and stored from that file rather than the
                                // source.
                                item.setImagePath(file.getPath());
                                Log.i("PhotoPicker", "设置后imageMessage的路径:" + item.getImagePath());
                                ImageMessage imageMessage = ImageMessage.buildForSend(item.getImagePath(), getUserId_2(), peerEntity);
                                imageMessage.setSrcLocalPath(item.getImagePath());
                                imageMessage.setName(file.getName());
                                Log.i("PhotoPicker", "重新设置的文件名称：" + imageMessage.getName());
                                Log.i("PhotoPicker", "setCreatedcount是:" + count);
                                // Offsets each message by its place in the run of successes, so
                                // three successes get +1, +2 and +3, and their created values stay
                                // distinct and in selection order even when built in the same
                                // instant.
                                imageMessage.setCreated(imageMessage.getCreated() + count);
                                messagelist.add(imageMessage);
                                // Removing the head before recursing is what moves the chain on;
                                // the next call finds the following item at index 0.
                                itemlist.remove(0);
                                compressImage(itemlist, messagelist, peerEntity);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("PhotoPicker", "compressWithLs onError...");
                                itemlist.remove(0);
                                compressImage(itemlist, messagelist, peerEntity);
                            }
                        }).launch();
            } else {
                itemlist.remove(0);
                compressImage(itemlist, messagelist, peerEntity);
            }
        } else {
            Log.i("PhotoPicker", "should调用服务去发送图片");
            Log.i("PhotoPicker", "listMsg:" + messagelist.size());
            disMissDialog();
            Intent intent = new Intent();
            intent.putExtra("SELECTED_PHOTOS", messagelist);
            intent.putExtra("RESULT_DATA", "im");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The same one-at-a-time chain for the FROM 1 branch, collecting compressed file paths instead
     * of messages; skipped or failed files leave no entry in tempList, so it can end up shorter
     * than srcList.
     */
    private void compressImage(final ArrayList<String> srcPathList, final ArrayList<String> tempList) {
        if (srcPathList == null || tempList == null) {
            return;
        }
        if (srcPathList.size() > 0) {
            String path = srcPathList.get(0);
            final File srcFile = new File(path);
            if (srcFile.exists()) {
                Log.i("PhotoPicker", "源文件路径:" + srcFile.getPath());
                String s = FileUtil.GetFileSize(srcFile);
                Log.i("PhotoPicker", "源文件size:" + s);
                Luban.get(this)
                        .load(srcFile)                     //传入要压缩的图片
                        .setFilename(srcFile.getName())
                        .putGear(3)      //设定压缩档次
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.i("PhotoPicker", "compressImage start...");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i("PhotoPicker", "compressImage onSuccess...");
                                String s1 = FileUtil.GetFileSize(file);
                                Log.i("PhotoPicker", "压缩后的文件size:" + s1);
                                tempList.add(file.getPath());
                                srcPathList.remove(0);
                                compressImage(srcPathList, tempList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.i("PhotoPicker", "compressWithLs onError...");
                                srcPathList.remove(0);
                                compressImage(srcPathList, tempList);
                            }
                        }).launch();
            } else {
                srcPathList.remove(0);
                compressImage(srcPathList, tempList);
            }
        } else {
            Log.i("PhotoPicker", "全部压缩完成，压缩了几张图片：" + tempList.size());
            disMissDialog();
            Intent intent = new Intent();
            intent.putExtra("SELECTED_PHOTOS", tempList);
            // Both the compressed paths and the original selected paths are returned, with
            // RESULT_DATA other.
            intent.putExtra("SELECTED_PHOTOS_SRCPATH", srcList);
            Log.i("PhotoPicker", "intent存入srcList" + srcList.size());
            intent.putExtra("RESULT_DATA", "other");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Login id of the current user, passed as the sender when image messages are built.
     */
    private long getUserId_2() {
        return IMLoginManager.instance().getLoginId();
    }
}
