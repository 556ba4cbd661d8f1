/*
 * Subclassing TypeReference captures ListResultNew<UserAddress> as a fastjson parse type for
 * AddressListCallback; owner is only stored here.
 */
package com.obsavio.http;

import com.alibaba.fastjson.TypeReference;
import com.obsavio.model.UserAddress;
import com.obsavio.model.template.ListResultNew;

class AddressListType extends TypeReference<ListResultNew<UserAddress>> {

	final AddressListCallback owner;

	AddressListType(AddressListCallback own) {
		owner = own;
	}
}
