package com.obsavio.view;

/** 数据和视图元素改变监听器 */
public interface ChangeListener {

    /** 发生改变时调用 */
    void onChange();
}
