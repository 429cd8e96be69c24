package com.hr.oa.utils;

import com.hr.oa.R;

import java.io.File;
import java.util.Locale;

public class FileUtil {

    /**
     * Size of a file as convertFileSize gives it; a missing file is "0B".
     */
    public static String GetFileSize(File file) {
        // A null or missing file gives 0 bytes, so the result is "0B".
        return convertFileSize(file != null && file.exists() ? file.length() : 0);
    }

    /**
     * Bytes below 1 KB as "512B", then one decimal place: "1.5KB", "2.0MB", "1.2GB".
     */
    public static String convertFileSize(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size >= gb) {
            return String.format(Locale.US, "%.1fGB", (float) size / gb);
        } else if (size >= mb) {
            return String.format(Locale.US, "%.1fMB", (float) size / mb);
        } else if (size >= kb) {
            // Divided as float, so 1536 gives "1.5KB" and 1023 stays "1023B". Locale.US keeps the
            // decimal point a dot on every device locale.
            return String.format(Locale.US, "%.1fKB", (float) size / kb);
        }
        return size + "B";
    }

    /**
     * Icon for a file type (the extension), matched as the chat's file message matches it.
     */
    public static int getResByFileType(String fileType) {
        String type = fileType == null ? "" : fileType.toLowerCase(Locale.US);
        // These are substring tests and the first match wins, so the order matters. "doc" and
        // "docx" contain "do", "ppt" and "pptx" contain "pp", and "xls" and "xlsx" contain "xl".
        // Null becomes "" and gets the fallback icon.
        if (type.contains("do")) {
            return R.drawable.im_msgchat_word;
        } else if (type.contains("pdf")) {
            return R.drawable.im_msgchat_pdf;
        } else if (type.contains("pp")) {
            return R.drawable.im_msgchat_ppt;
        } else if (type.contains("zip") || type.contains("rar")) {
            return R.drawable.im_msgchat_zip;
        } else if (type.contains("xl")) {
            return R.drawable.im_msgchat_excel;
        } else if (type.contains("txt")) {
            return R.drawable.file_type_txt;
        }
        return R.drawable.im_msgchat_nonsupport;
    }
}
