package app.ui;

import android.os.Bundle;

/**
 * 类：ResultDeliveryTask
 * 功能：封装一次 {@link MediaBrowserCallback} 回调的参数（宿主、回调、媒体 id、选项），
 * 在 run 中执行该回调。
 */
public class ResultDeliveryTask implements Runnable {
	final EventSink2 owner;
	final MediaBrowserCallback callback;
	final String key;
	final Bundle extras;

	/**
	 * 方法：ResultDeliveryTask
	 * 功能：构造延迟执行任务。
	 * 参数：
	 *   - host 事件宿主实例
	 *   - callback 目标回调
	 *   - key 回调键
	 *   - options extras 参数
	 */
	ResultDeliveryTask(final EventSink2 host,
			final MediaBrowserCallback callback, final String key, final Bundle options) {
		// owner is stored but not used by run.
		owner = host;
		this.callback = callback;
		this.key = key;
		extras = options;
	}

	/**
	 * 方法：run
	 * 功能：执行回调，将保存的键与选项传给回调，实现 {@link Runnable#run()}。
	 */
	@Override
	public void run() {
		// Passes the key and options captured at construction to onLoadChildren, even if run
		// executes later.
		callback.onLoadChildren(key, extras);
	}
}
