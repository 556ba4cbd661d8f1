/*
 * Generic wrapper holding a list of T under children, in a package-private field with plain
 * accessors; null until setChildren is called.
 */
package com.obsavio.model.template;

import java.io.Serializable;
import java.util.List;

public class CatList<T> implements Serializable
{

    List<T> children;

    public List<T> getChildren() {
        return children;
    }

    public void setChildren(List<T> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "CommonList{" +
                "children=" + children +
                '}';
    }
}
