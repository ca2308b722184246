/*
 * Empty holder classes; the nested permission class declares no members.
 */
package com.syvotec.app.routefinder;

public final class Manifest
{
	public static final class permission
	{
	}
}
