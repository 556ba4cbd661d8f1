/*
 * Wraps a list of CategoryStruct entries under children, in a package-private field that
 * same-package code can set directly; toString prints the list.
 */
package com.obsavio.model.news;

import com.obsavio.model.CategoryStruct;

import java.io.Serializable;
import java.util.List;

public class CategoryModel implements Serializable {
    
    List<CategoryStruct> children;

    public List<CategoryStruct> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryStruct> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "CategoryModel{" +
                "children=" + children +
                '}';
    }
}
