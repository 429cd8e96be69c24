/*
 * Plain holder for one image folder; count starts at 0 and is set apart from imageList.
 */
package com.hr.oa.im.adapter.album;

import java.util.List;

public class ImageBucket {
	/**
	 * 文件夹中图片数量
	 */
	public int count = 0;

	/**
	 * 文件夹名称
	 */
	public String bucketName;

	/**
	 * 图片列表
	 */
	public List<ImageItem> imageList;
}
