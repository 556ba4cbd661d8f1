/*
 * Holds one folder's name and the image paths found in it, in insertion order; the first path
 * serves as the cover image.
 */
package com.obsavio.ui.zangxun.img;

import java.util.ArrayList;

/**
* @ClassName: ImageGroup.java
* @Description: 图片组,以文件夹名进行分组
* 
 */
public class ImageGroup extends ImageItemBase {

	private String dirName = "";

	private ArrayList<String> imagePaths = new ArrayList<String>();

	public String getDirName() {
		return dirName;
	}

	public void setDirName(String dirName) {
		this.dirName = dirName;
	}

	public String getFirstImagePath() {
		if (imagePaths.size() > 0) {
			return imagePaths.get(0);
		}

		// An empty group yields an empty string rather than null.
		return "";
	}

	/**
	 * @Name: addImagePath
	 * @Description: 添加图片路径地址
	 */
	public void addImagePath(String path) {
		if (imagePaths == null) {
			imagePaths = new ArrayList<String>();
		}
		imagePaths.add(path);
	}

	public int getImageCount() {
		return imagePaths.size();
	}

	public ArrayList<String> getImagePaths() {
		// Returns the stored list itself, so callers that change it change the group.
		return imagePaths;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ImageGroup)) {
			return false;
		}
		// Groups compare equal by folder name alone, whatever paths they hold.
		return dirName.equals(((ImageGroup) o).dirName);
	}

	@Override
	public String toString() {
		return "ImageGroup [firstImgPath=" + getFirstImagePath() + ", dirName="
				+ dirName + ", imageCount=" + getImageCount() + "]";
	}
}
