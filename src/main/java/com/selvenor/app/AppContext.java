/*
 * Stores the application Context and debug flag statically through init, which must run before
 * getContext returns non-null; init also sets up ToastUtil.
 */
package com.selvenor.app;

import android.content.Context;

import com.selvenor.util.ToastUtil;

public class AppContext {
	private static Context context;
	public static boolean debug = false;
	
	public static Context getContext() {
		return context;
	}
	
	public static void init(Context context, boolean debug) {
		AppContext.context = context.getApplicationContext();
		AppContext.debug = debug;
		ToastUtil.init(context);
	}
}
