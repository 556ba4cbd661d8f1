/*
 * Plain data holder for one action-menu entry: the owning ActionMenu, integer item, group and
 * sort-order keys, and an ActionMenuStruct payload, with getters and setters and no logic linking
 * the values.
 */
package com.obsavio.view;

import com.obsavio.model.ActionMenuStruct;

class ActionMenuItem {
    /**
     * Only the owner is final. The ids, the sort order and the payload can all be replaced after
     * construction.
     */
    final ActionMenu menu;
    int itemId;
    int groupId;
    int sortOrder;
    ActionMenuStruct struct;

    public ActionMenuItem(ActionMenu menu, int itemId, int groupId, int sortOrder, ActionMenuStruct struct){
        this.menu = menu;
        this.itemId = itemId;
        this.groupId = groupId;
        this.sortOrder = sortOrder;
        this.struct = struct;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStruct(ActionMenuStruct struct) {
        this.struct = struct;
    }

    public int getItemId() {
        return itemId;
    }
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
    public int getGroupId() {
        return groupId;
    }
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    public ActionMenuStruct getStruct() {
        return struct;
    }
}
