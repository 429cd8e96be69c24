package com.hr.oa.im.adapter.album;

import android.view.View;

public abstract class BaseHolder<T> {

    /**
     * root view of this holder
     */
    private View contentView;

    /**
     * init the holder
     */
    public BaseHolder() {
        // initView() runs inside the base constructor, before subclass field initializers, so
        // subclass fields are still unset there; it must not return null.
        contentView = initView();
        // The holder can be recovered from its root view through getTag().
        contentView.setTag(this);// 打标签
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * prepare the datas to the holder
     *
     * @param data data
     * @param position position
     */
    public void setDatas(T data, int position) {
        refreshView(data, position);
    }

    /**
     * 抽象initView方法，让子类实例化需要显示的view
     */
    public abstract View initView();

    /**
     * refresh view
     */
    public abstract void refreshView(T data, int position);
}
