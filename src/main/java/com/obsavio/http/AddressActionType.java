/*
 * Subclassing TypeReference captures SingleResult<UserAddress> as a fastjson parse type for
 * AddressActionCallback; owner is only stored here.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.UserAddress;
import com.obsavio.model.template.SingleResult;

class AddressActionType extends TypeReference<SingleResult<UserAddress>> {

	final AddressActionCallback owner;

	AddressActionType(AddressActionCallback own) {
		owner = own;
	}
}
