/*
 * Holds one static flag, enabled, which starts out true.
 */
package com.syvotec.app.routefinder;

public class ConstActivity {
	public static boolean enabled = true;

}
