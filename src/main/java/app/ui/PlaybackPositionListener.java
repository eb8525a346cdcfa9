package app.ui;

import android.media.RemoteControlClient;

// 类：PlaybackPositionListener
// 关键词：播放位置监听、状态更新

/**
 * 播放位置监听器
 * 监听远程客户端的播放位置更新事件
 * 实现RemoteControlClient.OnPlaybackPositionUpdateListener接口
 */
public class PlaybackPositionListener implements RemoteControlClient.OnPlaybackPositionUpdateListener {

	// 字段：宿主实例
	// 持有MediaSessionImpl实例用于回调
	final MediaSessionImpl host;

	// 方法：构造函数
	// 作用：创建播放位置监听器实例
	// 参数：host - MediaSessionImpl实例
	// 返回值：无返回值
	// 关键词：构造初始化、实例保存
	PlaybackPositionListener(MediaSessionImpl host) {
		this.host = host;
	}

	// 方法：onPlaybackPositionUpdate
	// 作用：播放位置更新回调
	// 参数：newPositionMs - 新的播放位置(毫秒)
	// 返回值：无返回值
	// 关键词：位置更新、消息分发
	@Override
	public void onPlaybackPositionUpdate(long newPositionMs) {
		// Message 18 carries the new position as its long argument. Both int arguments are -1 and
		// no object is attached.
		host.sendMessage(18, -1, -1, newPositionMs, null);
	}
}
