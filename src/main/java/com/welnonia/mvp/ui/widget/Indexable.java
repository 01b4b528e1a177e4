/*
 * Interface with one method, getIndex, which returns a String.
 */
package com.welnonia.mvp.ui.widget;

public interface Indexable {
    String getIndex();
}
