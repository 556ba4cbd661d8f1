package com.obsavio.ui.zangxun.img;

/**
 * @ClassName: ImageItemBase.java
 * @Description: 图片项基类
 *
 */
public class ImageItemBase {

}
