/*
 * Gives each style name a fixed int key as a public static final int constant, with nothing else
 * in the class. Values run without gaps from 2131230720 to 2131230753, a range that does not
 * overlap the string keys, so one int cannot name both a string and a style here. As compile-time
 * constants, the literals are copied into every class that reads them.
 */
package com.obsavio.app;

/**
 * Style resource identifiers.
 */

public final class StyleRes {
	public static final int AnimBottom = 2131230721;

	/**
	 * AppBaseTheme holds the lowest value, 2131230720, though AnimBottom is listed first; only
	 * these first three values break name order, and from CustomDialog on they rise by one with
	 * the names.
	 */
	public static final int AppBaseTheme = 2131230720;

	public static final int AppTheme = 2131230722;

	public static final int CustomDialog = 2131230723;

	public static final int CustomProgressDialog = 2131230724;

	public static final int MediaController_SeekBar = 2131230725;

	public static final int MediaController_SeekBar_new = 2131230726;

	public static final int MediaController_Text = 2131230727;

	public static final int MyDialog = 2131230728;

	public static final int NotificationText = 2131230729;

	public static final int NotificationTitle = 2131230730;

	public static final int add_address_text_style = 2131230731;

	public static final int big_black_textView_style = 2131230732;

	public static final int button_cancle = 2131230733;

	public static final int button_ok = 2131230734;

	public static final int button_white_ok = 2131230735;

	public static final int comment_floor_date_style = 2131230736;

	public static final int comment_floor_username_style = 2131230737;

	public static final int dialog_button_style = 2131230738;

	public static final int dialog_content_style = 2131230739;

	public static final int dialog_title_style = 2131230740;

	public static final int fillh_auto_size = 2131230741;

	public static final int fillw_auto_size = 2131230742;

	public static final int lr_container = 2131230743;

	public static final int lr_uc_edit_et = 2131230744;

	public static final int lr_uc_name_tv = 2131230745;

	public static final int midle_black_textView_style = 2131230746;

	public static final int midle_gray_textView_style = 2131230747;

	public static final int radioButton = 2131230748;

	public static final int search_tab_parent = 2131230749;

	public static final int search_tab_radiobtn = 2131230750;

	public static final int small_black_textView_style = 2131230751;

	public static final int small_gray_textView_style = 2131230752;

	public static final int wrapwh_auto_size = 2131230753;
}
