/*
 * View tag attached to each ColumnItemView item, holding its position, an index and its
 * CategoryStruct. ColumnItemClickListener uses it to tell which item was tapped and whether that
 * differs from lastPos.
 */
package com.obsavio.view;

import com.obsavio.model.CategoryStruct;

class ColumnItemTag {
    final ColumnItemView columnView;
    /**
     * Compared against ColumnItemView.lastPos to decide whether a tap changes the selection.
     */
    private int position;
    private int index;
    /**
     * Passed on to OnCategorySelectedListener when this item is chosen.
     */
    private CategoryStruct category;
    public ColumnItemTag( ColumnItemView columnItemView,int position, int index, CategoryStruct category) {
        super();
        columnView = columnItemView;
        this.position = position;
        this.index = index;
        this.category = category;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCategory(CategoryStruct category) {
        this.category = category;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CategoryStruct getCategory() {
        return category;
    }
}
