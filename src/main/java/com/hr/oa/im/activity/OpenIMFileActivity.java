/*
 * Previews a chat file inside the app. It reads the file name and share URL from the launching
 * intent, picks a preview surface from the name's extension, and starts a DownLoadThread that
 * reports back through the handler. The handler then renders the file saved under the external
 * storage root: text goes to a TextView, PDF to a PDFView, and doc/xls to a WebView after
 * WordReader converts it on a background thread. The fileName field carries the name from
 * initViews to the handler. findIds must run before initViews, because showFile uses the views and
 * the progress dialog that findIds creates.
 */
package com.hr.oa.im.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.utils.DownLoadThread;
import com.hr.oa.utils.ToastUtil;
import com.hr.oa.utils.WordReader;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.lanrobex.api.CommentListener;
import com.lanrobex.api.OliveWordOperator;
import com.lanrobex.api.OliveWordView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.util.EncodingUtils;

/**
 * 打开文件管理器ACTIVITY 打开文件
 */
public class OpenIMFileActivity extends TTBaseActivity implements OnPageChangeListener, OnLoadCompleteListener, CommentListener {
    private TextView tvfileName;
    private WebView webview;
    private WebSettings webSettings;
    private PDFView pdfview;
    private ScrollView scroll_layout;
    private TextView tvview;
    private ProgressDialog mProgressDialog;
    private String fileName;
    private ImageView back;
    private String nameStr = null;
    private OliveWordView wordview;
    private OliveWordOperator wordOperator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.openfile_im);
        findIds();
        initViews();
    }

    public void findIds() {
        webview = (WebView) findViewById(R.id.webview);
        webSettings = webview.getSettings();
        //设置WebView可触摸放大缩小
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webview.setHapticFeedbackEnabled(false);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccess(true); // 设置可以访问文件

        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        //如果页面是安全链接式的http请求则不能访问其中的http模式的图片,而被block。此处强制都可以访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        pdfview = (PDFView) findViewById(R.id.pdfview);
        scroll_layout = (ScrollView) findViewById(R.id.scroll_layout);
        tvview = (TextView) findViewById(R.id.tvview);
        wordview = (OliveWordView) findViewById(R.id.wordview);
        // The activity is passed both as context and as the CommentListener, whose getComment
        // callback does nothing here.
        wordOperator = new OliveWordOperator(this, this);
        back = (ImageView) findViewById(R.id.back_btn);
        tvfileName = (TextView) findViewById(R.id.filename_tv);
        mProgressDialog = new ProgressDialog(this);
    }

    public void initViews() {
        back.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }
        );
        // This field is set before showFile and is read later by the handler. showFile starts no
        // download for a null or blank name, so the handler only ever sees a name that passed that
        // check.
        fileName = getIntent().getStringExtra("fileName");
        if (fileName != null && !fileName.equals("")) {
            tvfileName.setText(fileName);
        } else {
            // Only the title falls back. fileName stays null or empty, so showFile returns without
            // downloading.
            tvfileName.setText("未命名");
        }
        String url = getIntent().getStringExtra("shareUrl");
        // fileType is only logged. The preview type is always taken from the file name.
        String fileType = getIntent().getStringExtra("fileType");
        Log.i("imfile", "url:" + url);
        Log.i("imfile", "fileType:" + fileType);
        showFile(fileName, url);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread and receives the download result from DownLoadThread, the only place
     * in this code the handler is passed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 88888888:
                    String fileType = fileName.substring((fileName.lastIndexOf(".") + 1));
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    File directory = Environment.getExternalStorageDirectory();
                    // The path is resolved against the same root that isInsideExternalStorage
                    // checked in showFile.
                    File file = new File(directory, fileName);
                    // The branch is chosen by substring anywhere in the name, tested in the order
                    // txt, pdf, then doc/xls. For example, "a.txt.pdf" takes the text branch.
                    if (fileName.contains("txt")) {
                        StringBuffer sb = new StringBuffer();
                        try {
                            String result = "";
                            if (file.exists()) {
                                FileInputStream fin = new FileInputStream(file);
                                BufferedReader br = new BufferedReader(
                                        new InputStreamReader(fin, "GB2312"));
                                String str = "";
                                while ((str = br.readLine()) != null) {
                                    sb.append(str + "\n");
                                }
                                result = sb.toString();
                                result = EncodingUtils.getString(result.getBytes("utf-8"), "utf-8");//写上你要的编码
                                br.close();
                            }
                            // If the file does not exist, result stays empty and the view is
                            // cleared instead of showing an error.
                            tvview.setText(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (fileName.contains("pdf")) {
                        try {
                            // Page 1 is opened with vertical swiping, and page and load callbacks
                            // go to this activity. Any exception thrown while building or starting
                            // the load falls back to the bundled asset about.pdf, as loadFail does
                            // for failures reported later.
                            pdfview.fromFile(file)
                                    .defaultPage(1)
                                    .showMinimap(false)
                                    .enableSwipe(true)
                                    .swipeVertical(true)
                                    .onPageChange(OpenIMFileActivity.this)
                                    .onLoad(OpenIMFileActivity.this)
                                    .load();
                        } catch (Exception e) {
                            pdfview.fromAsset("about.pdf")
                                    .defaultPage(1)
                                    .load();
                        }
                    } else if (fileName.contains("doc") || fileName.contains("xls")) {
                        // This builds the same path as file above, as a string that WordReader can
                        // take.
                        nameStr = directory + File.separator + fileName;
                        Log.i("imfile", "nameStr:" + nameStr);
                        File myFile = new File(nameStr);
                        if (myFile.exists()) {
                            // 在后台线程转换文档，再在主线程加载转换结果
                            Observable.just(nameStr).map(new Function<String, String>() {
                                @Override
                                public String apply(String s) {
                                    WordReader fr = new WordReader(s);
                                    return fr.returnPath;
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(@NonNull String s) throws Exception {
                                            if (webview != null) {
                                                webview.loadUrl(s);
                                                webSettings.setLoadWithOverviewMode(true);
                                            }
                                        }
                                    });

                        } else {
                            ToastUtil.toastShortShow("文件不存在");
                        }


                    }


                    break;
                // Each branch acts only while the dialog is still showing. Text then shows "打开失败"
                // and PDF loads the fallback asset, while doc/xls just dismisses the dialog.
                case 0:
                    if (fileName.contains("txt")) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                            tvview.setText("打开失败");
                        }
                    } else if (fileName.contains("pdf")) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                            pdfview.fromAsset("about.pdf")
                                    .defaultPage(1)
                                    .load();
                        }
                    } else if (fileName.contains("doc") || fileName.contains("xls")) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void loadFail() {
        // Called by PDFView when loading the downloaded file fails, and replaces it with the
        // bundled about.pdf.
        pdfview.fromAsset("about.pdf")
                .defaultPage(1)
                .load();
    }

    //按扩展名选择预览方式并开始下载文件
    private void showFile(String fileStr, String url) {
        // Null and blank names are rejected, as are names that resolve outside the external
        // storage root. For example, "../x.pdf" returns here before any download starts.
        if (fileStr == null || fileStr.trim().equals("") || !isInsideExternalStorage(fileStr)) {
            return;
        } else {
            // The last element is treated as the extension, and a name with no dot yields the
            // whole name. The length check matters because a name made only of dots, such as
            // "...", splits into an empty array.
            String[] strs = fileStr.split("\\.");
            if (strs.length > 0) {
                // Because the test is on substrings, "do" matches doc and docx, and "xls" matches
                // xlsx. Those names take the else branch below, which shows the WebView.
                if ((!strs[strs.length - 1].contains("do") && !strs[strs.length - 1].contains("xls"))) {
                    if (strs[strs.length - 1].contains("pdf")) {
                        mProgressDialog.setTitle("提示");
                        mProgressDialog.setMessage("准备预览...");
                        mProgressDialog.show();
                        DownLoadThread thread = new DownLoadThread(OpenIMFileActivity.this, url, fileName, handler);
                        thread.start();
                    } else if (strs[strs.length - 1].contains("pp")
                            || strs[strs.length - 1].contains("zip") || strs[strs.length - 1].contains("rar")) {
                    } else if (strs[strs.length - 1].contains("txt")) {
                        webview.setVisibility(View.GONE);
                        pdfview.setVisibility(View.GONE);
                        wordview.setVisibility(View.GONE);
                        scroll_layout.setVisibility(View.VISIBLE);
                        mProgressDialog.setTitle("提示");
                        mProgressDialog.setMessage("准备预览...");
                        mProgressDialog.show();
                        DownLoadThread thread = new DownLoadThread(OpenIMFileActivity.this, url, fileName, handler);
                        thread.start();
                    }
                } else {
                    pdfview.setVisibility(View.GONE);
                    scroll_layout.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                    mProgressDialog.setTitle("提示");
                    mProgressDialog.setMessage("准备预览...");
                    mProgressDialog.show();
                    DownLoadThread thread = new DownLoadThread(OpenIMFileActivity.this, url, fileName, handler);
                    thread.start();
                }
            }
        }
    }

    @Override
    public void getComment(ArrayList<String[]> comments) {
    }

    /**
     * Both paths are canonicalized, so "..", "." and symlinks are resolved before the comparison.
     * Requiring base plus a separator as the prefix rejects the root itself (names such as "" or
     * ".") and sibling directories that merely share the root's prefix. Any IOException from
     * canonicalizing counts as outside.
     */
    private static boolean isInsideExternalStorage(String name) {
        try {
            File base = Environment.getExternalStorageDirectory().getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

}
