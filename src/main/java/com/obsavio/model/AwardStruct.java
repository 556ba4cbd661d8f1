/*
 * Holds one prize record as public string fields, all starting null, and derives from them whether
 * the prize can be redeemed.
 */
package com.obsavio.model;

import com.ocean.util.ObjTool;

import java.io.Serializable;

/**
 * 奖品
 */
public class AwardStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	public String frig_id = null;
	public String fa_id = null;
	public String fa_title = null;
	public String fc_id = null;
	public String fu_uid = null;
	public String frig_way = null;
	public String frig_time = null;
	public String fa_exchange_end_time = null;
	public String fa_exchange_days = null;
	public String fa_pic_small = null;
	public String frig_way_info = null;
	public String frig_end_info = null;
	public String frig_end_mark = null;
	public String frig_way_from = null;
	public String frig_ifget_info = null;
	public String fre_ifget = null;
	public String fre_return_code = null;
	public String fre_id = null;
	public String fa_way = null;
	public String fre_time = null;

	/**
	 * 可以兑换
	 */
	public boolean isCanGet() {
		// True only when frig_end_mark passes ObjTool.isNotNull and equals "0"; any other value,
		// such as "1", gives false, as does null, since "0".equalsIgnoreCase(null) is false.
		return ObjTool.isNotNull(frig_end_mark) && "0".equalsIgnoreCase(frig_end_mark);
	}
}
