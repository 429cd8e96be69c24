package cn.solraren.job.library.ui.persent;

import java.io.File;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter base: holds its screen weakly between attachV and detachV; getV() is null once the
 * screen is detached or gone, so callbacks that come late must check it.
 */
public class BasePresent<V> {
    private WeakReference<V> v;

    public void attachV(V view) {
        // Held weakly so that a pending request does not keep a closed screen in memory.
        v = new WeakReference<>(view);
    }

    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    public V getV() {
        return v == null ? null : v.get();
    }

    /**
     * The image file at path as the "file" part of a multipart upload.
     */
    protected MultipartBody.Part createFileImage(String path) {
        File file = new File(path);
        // The type comes only from the extension. ".png" in any case gives image/png, and every
        // other path is sent as image/jpeg.
        String type = path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        RequestBody body = RequestBody.create(MediaType.parse(type), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
