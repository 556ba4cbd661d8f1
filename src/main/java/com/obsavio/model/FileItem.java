/*
 * Describes one file, by default an image, with its paths, upload progress and selection state.
 * getBitmap and getFilesize read from imagePath on disk when the cached bitmap or the stored size
 * is missing. The bitmap field is transient, so a deserialized copy starts without it and can
 * reload it on its next getBitmap call.
 */
package com.obsavio.model;

import android.graphics.Bitmap;

import com.obsavio.model.template.BaseEntity;
import com.obsavio.ui.zangxun.img.ImageSelectCache;
import com.obsavio.utils.CheckUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

public class FileItem extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	// 文件路径
	private String filepath;

	// 描述
	private String description;

	// 文件大小
	private long filesize;

	// 文件类型 默认1 图片
	private int filetype = 1;

	// 文件ID
	private String fileid;
	// 上传状态
	private int upstate;
	// 进度
	private long progress;
	// 当前位置
	private long nowPostion;
	// 图片缓存
	private transient Bitmap bitmap;

	// 图片地址
	private String imgurl;

	// 文件地址
	private String fileurl;

	public String imageId;//isSelected为true时imageId有效

	public String imagePath;//isSelected为true时imagePath有效

	public String thumbnailPath;//isSelected为true时thumbnailPath有效

	public boolean isSelected = false;//选择状态

	/**
	 * Loads the bitmap lazily through ImageSelectCache.loadBitmap only when none is cached,
	 * imagePath is set and filetype is 1; for other types it returns whatever setBitmap stored. On
	 * IOException the trace is printed and null is returned, and the next call tries again because
	 * bitmap is still null.
	 */
	public Bitmap getBitmap() {
		if (bitmap == null && imagePath != null && filetype == 1) {
			try {
				bitmap = ImageSelectCache.loadBitmap(imagePath);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}

	public String getDescription() {
		return description;
	}

	public String getFileid() {
		return fileid;
	}

	public String getFilepath() {
		return filepath;
	}

	/**
	 * A stored size of 0 counts as unknown: with a valid imagePath the size is read from disk on
	 * every call and not saved back, and File.length gives 0 for a missing file. Any non-zero
	 * value set through setFilesize takes precedence over the file.
	 */
	public long getFilesize() {
		if (filesize == 0 && CheckUtil.isValidString(imagePath))
			return new File(imagePath).length();
		return this.filesize;

	}

	public int getFiletype() {
		return this.filetype;
	}

	public String getFileurl() {
		return fileurl;
	}

	public String getImageId() {
		return imageId;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getImgurl() {
		return imgurl;
	}

	public long getNowPostion() {
		return nowPostion;
	}

	public long getProgress() {
		return progress;
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public int getUpstate() {
		return upstate;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFileid(String fileid) {
		this.fileid = fileid;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public void setFilesize(long filesize) {
		this.filesize = filesize;
	}

	public void setFiletype(int filetype) {
		this.filetype = filetype;
	}

	public void setFileurl(String fileurl) {
		this.fileurl = fileurl;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setNowPostion(long nowPostion) {
		this.nowPostion = nowPostion;
	}

	public void setProgress(long progress) {
		this.progress = progress;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public void setUpstate(int upstate) {
		this.upstate = upstate;
	}

}
