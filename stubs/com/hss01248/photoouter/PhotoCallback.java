// Stand-in for hss01248's photo picker (com.hss01248.photoouter): the result of a pick.
package com.hss01248.photoouter;

import java.util.List;

public interface PhotoCallback {
    void onFail(String msg, Throwable r, int requestCode);

    /** compressedPath is the cropped/compressed copy, or the original when neither was asked for. */
    void onSuccessSingle(String originalPath, String compressedPath, int requestCode);

    void onSuccessMulti(List<String> originalPaths, List<String> compressedPaths, int requestCode);

    void onCancel(int requestCode);
}
