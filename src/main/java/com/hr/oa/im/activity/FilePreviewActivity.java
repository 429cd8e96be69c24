/*
 * Shows a file's name and a type icon taken from the launching intent. "Open" passes the same
 * three extras (fileName, shareUrl, fileType) on to OpenIMFileActivity, and "forward" only shows a
 * not-yet-available toast.
 */
package com.hr.oa.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.oa.R;

public class FilePreviewActivity extends TTBaseActivity implements View.OnClickListener{


    private ImageView img_back,img_filetype;
    private TextView tv_filename;
    private Button btn_openfile,forwardfile;
    private String fileName;
    private String shareUrl;
    private String fileType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_preview);
        findIds();
        initViews();
    }
    public void findIds(){
        img_back= (ImageView) findViewById(R.id.img_back);
        img_filetype= (ImageView) findViewById(R.id.img_filetype);
        tv_filename= (TextView) findViewById(R.id.tv_filename);
        btn_openfile= (Button) findViewById(R.id.openfile);
        forwardfile= (Button) findViewById(R.id.forwardfile);
        img_back.setOnClickListener(this);
        btn_openfile.setOnClickListener(this);
        forwardfile.setOnClickListener(this);
    }
    /**
     * The extras are kept in fields because onClick forwards them unchanged; a missing fileName
     * leaves the name text and the icon at their layout defaults.
     */
    public void initViews(){
        fileName= getIntent().getStringExtra("fileName");
        shareUrl= getIntent().getStringExtra("shareUrl");
        fileType= getIntent().getStringExtra("fileType");
        if(fileName!=null){
            tv_filename.setText(fileName);
            setFileImage(fileName);
        }

    }
    /**
     * Picks the icon from the text after the last dot, testing substrings in order so the first
     * match wins. For example, "plan.v2.docx" gives "docx", which contains "do" and shows the Word
     * icon. "xlsx" matches "xl" for Excel and "pptx" matches "pp". A name with no dot tests the
     * whole name, and an unmatched extension leaves the icon unchanged.
     */
    private void setFileImage(String fileStr) {
        if (fileStr != null && !fileStr.trim().equals("")) {
            String[] strs = fileStr.split("\\.");
            if (strs.length > 0) {
                if (strs[strs.length - 1].contains("do")) {
                    img_filetype.setImageResource(R.drawable.im_msgchat_word);
                } else if (strs[strs.length - 1].contains("pdf")) {
                    img_filetype.setImageResource(R.drawable.im_msgchat_pdf);
                } else if (strs[strs.length - 1].contains("pp")) {
                    img_filetype.setImageResource(R.drawable.im_msgchat_ppt);
                } else if (strs[strs.length - 1].contains("zip")) {
                    img_filetype.setImageResource(R.drawable.im_msgchat_zip);
                } else if (strs[strs.length - 1].contains("rar")) {
                    img_filetype.setImageResource(R.drawable.im_msgchat_zip);
                } else if (strs[strs.length - 1].contains("xl")) {
                    img_filetype.setImageResource(R.drawable.im_msgchat_excel);
                } else if (strs[strs.length - 1].contains("txt")) {
                    img_filetype.setImageResource(R.drawable.file_type_txt);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            // Sends the extras exactly as this activity received them, including any that were
            // absent and so are null.
            case R.id.openfile:
                Intent intent=new Intent(this,OpenIMFileActivity.class);
                intent.putExtra("fileName", fileName);
                intent.putExtra("shareUrl", shareUrl);
                intent.putExtra("fileType", fileType);
                Log.i("qch","打开文件：fileName:"+fileName+"---------shareUrl:"+shareUrl+"---------fileType:"+fileType);
                startActivity(intent);
                break;
            case R.id.forwardfile:
                showToast("暂未开放");
                break;
        }
    }
}
