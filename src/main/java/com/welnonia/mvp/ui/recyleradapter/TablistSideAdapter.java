/*
 * Declares an empty class with no fields or methods.
 */
package com.welnonia.mvp.ui.recyleradapter;

public class TablistSideAdapter {
}
