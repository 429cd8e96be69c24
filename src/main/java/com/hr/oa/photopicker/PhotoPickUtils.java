/*
 * Starts the photo picker with preset options and routes its results to a PickHandler. The four
 * start methods differ only in the host type, the count limit, a peer entity or a from value. All
 * of them use request code 233, which onActivityResult checks before reading the returned extras.
 * Request code 666 is handled separately as a preview result.
 */
package com.hr.oa.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.service.entity.ImageMessage;

import java.util.ArrayList;

public class PhotoPickUtils {



    /**
     * Limits selection to 9 with camera and GIFs off, passes the peer entity to the picker, and
     * launches from an activity with request code 233.
     */
    public static void startPick(Activity context, ArrayList<String> selectPhotos, PeerEntity entity) {
        PhotoPicker.builder()
                .setPhotoCount(9)
                .setShowCamera(false)
                .setShowGif(false)
                .setSelected(selectPhotos)
                .setPreviewEnabled(true)
                .setPeerEntity(entity)
                .start(context,233);
    }


    /**
     * Uses the same options and request code as the activity version, but launches from a support
     * Fragment.
     */
    public static void startPick(Fragment context, ArrayList<String> selectPhotos, PeerEntity entity) {
        PhotoPicker.builder()
                .setPhotoCount(9)
                .setShowCamera(false)
                .setShowGif(false)
                .setSelected(selectPhotos)
                .setPreviewEnabled(true)
                .setPeerEntity(entity)
                .start(context,233);
    }
    /**
     * The caller sets the count limit here. No peer entity is passed, and the picker receives from
     * value 1.
     */
    public static void startNormalPicker(Activity context, ArrayList<String> selectPhotos, int numbers) {
        PhotoPicker.builder()
                .setPhotoCount(numbers)
                .setShowCamera(false)
                .setShowGif(false)
                .setSelected(selectPhotos)
                .setPreviewEnabled(true)
                .setFrom(1)
                .start(context,233);
    }
    /**
     * Identical to startNormalPicker except that it passes from value 2.
     */
    public static void startNormalPicker_Moment(Activity context, ArrayList<String> selectPhotos, int numbers) {
        PhotoPicker.builder()
                .setPhotoCount(numbers)
                .setShowCamera(false)
                .setShowGif(false)
                .setSelected(selectPhotos)
                .setPreviewEnabled(true)
                .setFrom(2)
                .start(context,233);
    }

    /**
     * Only RESULT_OK with request code 233 or 666 reaches a success callback, and any other
     * request code is ignored. onPickCancle fires only for a result that is not OK on code 233.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, PickHandler callBack) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 233) {
                if (data != null) {
                    // RESULT_DATA decides how the extras are read. The value other yields two
                    // lists of string paths, while im yields ImageMessage objects under the same
                    // SELECTED_PHOTOS key. Any other value, or none at all, triggers no callback.
                    String resultdatatype = data.getStringExtra("RESULT_DATA");
                    if (resultdatatype != null && resultdatatype.equals("other")) {
                        //其他图片选择的范围回调到此
                        ArrayList<String> mSelectedPhotos = (ArrayList<String>) data.getSerializableExtra("SELECTED_PHOTOS");
                        ArrayList<String> mSRCPhotos = (ArrayList<String>) data.getSerializableExtra("SELECTED_PHOTOS_SRCPATH");
                        Log.i("PhotoPick", "取出来看有没有：" + mSRCPhotos.size());
                        callBack.onPickSelectSuccecss(mSelectedPhotos, mSRCPhotos);
                    }
                    if (resultdatatype != null && resultdatatype.equals("im")) {
                        //im图片选择的返回到此
                        ArrayList<ImageMessage> imageMsgLists = (ArrayList<ImageMessage>) data.getSerializableExtra("SELECTED_PHOTOS");
                        callBack.onPickSuccess(imageMsgLists);
                    }
                }else{
                    // A null intent on an OK result for request code 233 is reported as a failure.
                    callBack.onPickFail("选择图片失败");
                }
            }else if(requestCode == 666){
                if(data != null){
                    //返回是哪些图片
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    callBack.onPreviewBack(photos);
                }
            }
        }else{
            if (requestCode == 233)
                callBack.onPickCancle();
        }
    }

    public interface PickHandler {
        public void onPickSelectSuccecss(ArrayList<String> selectPhotos, ArrayList<String> src);
        public void onPickFail(String error);
        public void onPickCancle();
        public void onPickSuccess(ArrayList<ImageMessage> imgs);
        public void onPreviewBack(ArrayList<String> imgs);
    }
}
