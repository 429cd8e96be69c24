/*
 * Starts a message server on a free port, uploads bytes to it over HTTP and opens the returned URL
 * in the file screens. FilePreviewActivity shows the name and type icon and, on tap, starts
 * OpenIMFileActivity. That screen downloads into external storage and shows text in a scroll view,
 * Word and Excel as HTML in a WebView, and PDF in a PDF view. open waits until no dialog is
 * showing, and page waits for the WebView to load a file URL and then reads that file. The tests
 * also check that some names are never fetched and that a failed download shows a failure text.
 */
package com.hr.oa.im.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hr.oa.R;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import imserver.ImMessageServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A chat file from the message server stand-in's file store, opened through the preview screen:
 * downloaded into external storage, then shown by its type.
 */
@RunWith(RobolectricTestRunner.class)
public class FilePreviewTest {
    private ImMessageServer server;

    @Before
    public void setUp() throws Exception {
        server = new ImMessageServer();
        // Port 0 lets the server choose a free port, which is read back through port() for every
        // URL.
        server.start(0);
    }

    @After
    public void tearDown() {
        // A fresh server per test keeps uploads from one test out of the next.
        server.stop();
    }

    private String upload(byte[] data) throws Exception {
        // upload posts the raw bytes and reads the first JSON line of the reply, returning
        // data.url for the screens to download.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/upload").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(data);
        return new JSONObject(new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8")).readLine())
                .getJSONObject("data").getString("url");
    }

    private static Intent file(String name, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), OpenIMFileActivity.class)
                .putExtra("fileName", name).putExtra("shareUrl", url).putExtra("fileType", name.substring(name.lastIndexOf('.') + 1));
    }

    /** Opens the file screen and waits until its download (if it started one) has been handled. */
    private static OpenIMFileActivity open(Intent intent) throws Exception {
        OpenIMFileActivity screen = Robolectric.buildActivity(OpenIMFileActivity.class, intent).setup().get();
        // When no download started, no dialog exists and the condition holds on the first check.
        IMExtraScreensTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Dialog progress = ShadowDialog.getLatestDialog();
                return progress == null || !progress.isShowing();
            }
        });
        // One more idle runs whatever the screen posted after its dialog closed, before the views
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String page(OpenIMFileActivity screen) throws Exception {
        final android.webkit.WebView web = (android.webkit.WebView) screen.findViewById(R.id.webview);
        IMExtraScreensTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(web).getLastLoadedUrl() != null;
            }
        });
        String url = shadowOf(web).getLastLoadedUrl();
        return new String(Files.readAllBytes(new File(url.substring("file://".length())).toPath()), Charset.forName("UTF-8"));
    }

    private static int visible(OpenIMFileActivity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void chatFileIsDownloadedAndItsTextShown() throws Exception {
        // The text is uploaded in GBK, and the shown text must equal the original with a newline
        // after each line, so the screen has to decode GBK.
        String url = upload("请携带简历\n下午两点".getBytes("GBK"));
        Intent preview = new Intent(RuntimeEnvironment.getApplication(), FilePreviewActivity.class)
                .putExtra("fileName", "面试须知.txt").putExtra("shareUrl", url).putExtra("fileType", "txt");
        FilePreviewActivity screen = Robolectric.buildActivity(FilePreviewActivity.class, preview).setup().get();
        assertEquals("面试须知.txt", ((TextView) screen.findViewById(R.id.tv_filename)).getText().toString());
        assertEquals(R.drawable.file_type_txt, shadowOf(((android.widget.ImageView) screen.findViewById(R.id.img_filetype))
                .getDrawable()).getCreatedFromResId());
        // Tapping openfile must start OpenIMFileActivity, and that intent is then opened as a
        // screen of its own.
        screen.findViewById(R.id.openfile).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OpenIMFileActivity.class.getName(), next.getComponent().getClassName());

        OpenIMFileActivity file = open(next);
        assertEquals(View.VISIBLE, visible(file, R.id.scroll_layout));
        assertEquals("请携带简历\n下午两点\n", ((TextView) file.findViewById(R.id.tvview)).getText().toString());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "面试须知.txt").exists());
    }

    @Test
    public void wordAndExcelGoToTheWebViewAsHtml() throws Exception {
        XWPFDocument doc = new XWPFDocument();
        doc.createParagraph().createRun().setText("岗位职责：维护客户端");
        ByteArrayOutputStream docBytes = new ByteArrayOutputStream();
        doc.write(docBytes);
        OpenIMFileActivity word = open(file("职位说明.docx", upload(docBytes.toByteArray())));
        assertEquals(View.VISIBLE, visible(word, R.id.webview));
        assertEquals(View.GONE, visible(word, R.id.pdfview));
        assertTrue(page(word).contains("岗位职责：维护客户端"));
        // The generated page is named after the file with .html appended.
        assertTrue(shadowOf((android.webkit.WebView) word.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("职位说明.docx.html"));

        HSSFWorkbook book = new HSSFWorkbook();
        book.createSheet("薪资").createRow(0).createCell(0).setCellValue("月薪8000");
        ByteArrayOutputStream xlsBytes = new ByteArrayOutputStream();
        book.write(xlsBytes);
        OpenIMFileActivity excel = open(file("薪资.xls", upload(xlsBytes.toByteArray())));
        assertTrue(page(excel).contains("月薪8000"));
    }

    @Test
    public void pdfIsDownloadedForThePdfViewAndOtherTypesAreNotFetched() throws Exception {
        OpenIMFileActivity pdf = open(file("简章.pdf", upload("%PDF-1.4".getBytes("UTF-8"))));
        assertEquals(View.VISIBLE, visible(pdf, R.id.pdfview));
        assertEquals(View.GONE, visible(pdf, R.id.webview));
        assertEquals(View.GONE, visible(pdf, R.id.scroll_layout));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "简章.pdf").exists());

        // The ppt and zip names and a name starting with ../ must show no progress dialog, leave
        // the scroll view hidden and write no file.
        for (String name : new String[]{"方案.ppt", "资料.zip", "../外面.txt"}) {
            // Resetting makes getLatestDialog reflect only the screen opened in this round.
            ShadowDialog.reset();
            OpenIMFileActivity other = open(file(name, upload(new byte[]{1})));
            assertNull(name, ShadowDialog.getLatestDialog());
            assertEquals(View.GONE, visible(other, R.id.scroll_layout));
            assertFalse(new File(Environment.getExternalStorageDirectory(), name).exists());
        }
    }

    @Test
    public void failedDownloadSaysTheFileDidNotOpen() throws Exception {
        // This file id was never uploaded in this test, so the download fails and tvview shows
        // 打开失败 with nothing saved.
        OpenIMFileActivity screen = open(file("丢失.txt", "http://127.0.0.1:" + server.port() + "/files/99"));
        assertEquals("打开失败", ((TextView) screen.findViewById(R.id.tvview)).getText().toString());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "丢失.txt").exists());
        open(file("丢失.pdf", "http://127.0.0.1:" + server.port() + "/files/99"));
        // After a failed PDF download, the screen is expected to have left about.pdf in the app's
        // cache directory.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "about.pdf").exists());
    }
}
