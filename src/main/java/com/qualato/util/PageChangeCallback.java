/*
 * Names ViewPager.OnPageChangeListener under this package and adds no members.
 */
package com.qualato.util;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeCallback extends ViewPager.OnPageChangeListener {
}
