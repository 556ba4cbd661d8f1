/*
 * Overrides only showContent, so loading and layout come from TxtImgActivity. playAudio runs only
 * when audiourl is set.
 */
package com.obsavio.ui;

import com.ocean.util.ObjTool;
import com.obsavio.model.ContentStruct;

/**
 * 点播音频：与图文详情页相同，内容载入后直接播放音频
 */
public class AudioActivity extends TxtImgActivity {

	@Override
	void showContent(ContentStruct c) {
		super.showContent(c);
		if (ObjTool.isNotNull(c.audiourl)) {
			playAudio();
		}
	}
}
