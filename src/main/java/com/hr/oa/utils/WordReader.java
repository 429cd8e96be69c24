package com.hr.oa.utils;

import android.text.TextUtils;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Turns a Word or Excel file (doc, docx, xls, xlsx) into an HTML page of its text, written
 * beside it as NAME.html; returnPath is that page's file:// URL. A file that can't be read
 * gives a page saying so.
 */
public class WordReader {
    public String returnPath;

    public WordReader(String path) {
        String body;
        try {
            POITextExtractor extractor = ExtractorFactory.createExtractor(new File(path));
            try {
                body = "<pre style=\"white-space:pre-wrap;word-wrap:break-word\">"
                        + TextUtils.htmlEncode(extractor.getText()) + "</pre>";
            } finally {
                extractor.close();
            }
        } catch (Exception e) {
            Logger.getLogger().e("WordReader %s: %s", path, e);
            // The page shows this message instead of the text.
            body = "<p>无法打开此文件</p>";
        }
        // "a.docx" gives "a.docx.html"; an existing file of that name is overwritten.
        File html = new File(path + ".html");
        try {
            Writer out = new OutputStreamWriter(new FileOutputStream(html), "UTF-8");
            try {
                out.write("<html><head><meta charset=\"utf-8\"/></head><body>" + body + "</body></html>");
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Logger.getLogger().e("WordReader %s: %s", html, e);
        }
        // Set even when writing the page failed.
        returnPath = "file://" + html.getAbsolutePath();
    }
}
