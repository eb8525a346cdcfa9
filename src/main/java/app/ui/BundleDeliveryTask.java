package app.ui;

import android.os.Bundle;

/**
 * 类：BundleDeliveryTask
 * 功能：封装一次 {@link ResultCallback} 回调的参数（宿主、回调、键、extras），
 * 在 run 中执行该回调。
 */
public class BundleDeliveryTask implements Runnable {
	final EventSink2 owner;
	final ResultCallback callback;
	final String key;
	final Bundle extras;

	/**
	 * 方法：BundleDeliveryTask
	 * 功能：构造延迟执行任务。
	 * 参数：
	 *   - host 事件宿主实例
	 *   - callback 目标回调
	 *   - key 回调键
	 *   - extras extras 参数
	 */
	BundleDeliveryTask(final EventSink2 host,
					   final ResultCallback callback, final String key, final Bundle extras) {
		// owner is stored but not used by run.
		owner = host;
		this.callback = callback;
		this.key = key;
		this.extras = extras;
	}

	/**
	 * 方法：run
	 * 功能：执行回调，将保存的键与 extras 传给回调，实现 {@link Runnable#run()}。
	 */
	@Override
	public void run() {
		// Uses the key and extras captured at construction, even if run executes later. The third
		// argument is always null.
		callback.onResult(key, extras, null);
	}
}
