package com.hr.oa.im.service.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hr.oa.IMNetConfig;
import com.hr.oa.im.service.callback.IMListener;
import com.hr.oa.im.service.callback.IOSSUploadListener;
import com.lzy.okgo.OkGo;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 聊天文件 (图片, 语音) 的上传下载. 不用阿里云 OSS: 文件存到消息服务器 (msg_server 同一地址下的
 * /upload), 消息中带它给出的地址. 回调在主线程.
 */
public class OSSManager {
    private static final OSSManager instance = new OSSManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public static OSSManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void uploadFile(String path, final IOSSUploadListener listener) {
        File file = path == null ? null : new File(path);
        HttpUrl url = HttpUrl.parse(IMNetConfig.IM_MSG_SERVER);
        if (file == null || !file.isFile() || url == null) {
            listener.onFailed("no file: " + path);
            return;
        }
        Request request = new Request.Builder().url(url.resolve("/upload"))
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        listener.onStart(null);
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliver(listener, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
                    deliver(listener, data.getString("url"), null);
                } catch (Exception e) {
                    deliver(listener, null, "bad upload answer: " + e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final IOSSUploadListener listener, final String url, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (url != null) {
                    listener.onSuccess(url);
                } else {
                    listener.onFailed(error);
                }
            }
        });
    }

    public void downloadFile(String url, final File file, final IMListener<File> listener) {
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(listener, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File done = null;
                try {
                    if (response.isSuccessful()) {
                        file.getParentFile().mkdirs();
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(file);
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                        out.close();
                        done = file;
                    }
                } catch (IOException e) {
                    file.delete();
                } finally {
                    response.close();
                }
                post(listener, done);
            }
        });
    }

    private void post(final IMListener<File> listener, final File file) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (file != null) {
                    listener.onSuccess(file);
                } else {
                    listener.onFailed();
                }
            }
        });
    }
}
