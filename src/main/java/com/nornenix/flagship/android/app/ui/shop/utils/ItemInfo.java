/*
 * Plain mutable holder for an item's count, title and subtitle.
 */
package com.nornenix.flagship.android.app.ui.shop.utils;

public final class ItemInfo
{
	public int count;

	public String title;

	public String subtitle;
}
