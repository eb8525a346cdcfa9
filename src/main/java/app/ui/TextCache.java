package app.ui;

import java.util.HashMap;
import java.util.Map;

// 类：TextCache
// 关键词：文本缓存、视图绑定、缓存管理、文本转换

/**
 * 文本缓存管理器
 * 管理文本缓存和视图绑定功能
 * 提供缓存存储、失效机制和文本转换基础框架
 */
public class TextCache {

	// 字段：缓存Map
	// 文本缓存存储
	private final Map<String, String> cache;
	// 字段：绑定视图
	// 关联视图实例
	private final AnimatedView view;
	// 字段：缓存启用
	// 缓存功能开关
	private boolean cacheEnabled;
	// 字段：绑定绘制
	// 关联绘制实例
	private final Drawable2 drawable;

	// 方法：TextCache()
	// 作用：默认构造函数
	// 参数：无参数
	// 返回值：无返回值
	// 关键词：默认构造、缓存初始化
	TextCache() {
		// 初始化文本缓存存储
		cache = new HashMap<String, String>();
		// 默认启用缓存
		cacheEnabled = true;
		// 初始化绑定视图为null
		view = null;
		// 初始化绑定绘制为null
		drawable = null;
	}

	// 方法：TextCache(AnimatedView view)
	// 作用：带视图参数的构造函数
	// 参数：view 要绑定的UI视图
	// 返回值：无返回值
	// 关键词：视图绑定、缓存初始化
	public TextCache(final AnimatedView view) {
		// Each constructor sets at most one of view and drawable. The no-argument one sets
		// neither, so invalidateOwner then does nothing.
		cache = new HashMap<String, String>();
		cacheEnabled = true;
		// 设置绑定的UI视图
		this.view = view;
		drawable = null;
	}

	// 方法：TextCache(Drawable2 drawable)
	// 作用：带绘制参数的构造函数
	// 参数：drawable 要绑定的绘制对象
	// 返回值：无返回值
	// 关键词：绘制绑定、缓存初始化
	public TextCache(final Drawable2 drawable) {
		cache = new HashMap<String, String>();
		cacheEnabled = true;
		view = null;
		this.drawable = drawable;
	}

	// 方法：getText
	// 作用：基础文本获取方法
	// 参数：src 源文本标识
	// 参数：text 待处理的文本内容
	// 返回值：处理后的文本内容
	// 关键词：文本获取、转换基础
	public String getText(final String src, final String text) {
		// src is ignored. Output differs from the input only when a subclass overrides
		// transformText.
		return transformText(text);
	}

	// 方法：transformText
	// 作用：文本转换钩子方法,默认实现直接返回原文本,子类可以重写此方法实现自定义文本转换逻辑
	// 参数：text 待转换的文本
	// 返回值：转换后的文本
	// 关键词：文本转换、可扩展性、子类重写
	public String transformText(final String text) {
		return text;
	}

	// 方法：put
	// 作用：存储文本到缓存
	// 参数：key 缓存键
	// 参数：value 要缓存的文本
	// 返回值：无返回值
	// 关键词：缓存存储、失效触发
	public void put(final String key, final String value) {
		// Stores the value even while caching is disabled. getCachedText ignores the stored
		// entries until caching is enabled again.
		cache.put(key, value);
		// 使依赖的视图失效以重新绘制
		// 存储文本后使相关视图失效
		invalidateOwner();
	}

	// 方法：setCacheEnabled
	// 作用：设置缓存功能开启
	// 参数：enabled 缓存开启状态
	// 返回值：无返回值
	// 关键词：缓存控制、功能开关
	public void setCacheEnabled(final boolean enabled) {
		// 配置是否启用缓存功能
		cacheEnabled = enabled;
	}

	// 方法：remove
	// 作用：从缓存移除指定键
	// 参数：key 要移除的缓存键
	// 返回值：无返回值
	// 关键词：缓存移除、失效触发
	public void remove(final String key) {
		cache.remove(key);
		// 移除后使依赖的视图失效
		invalidateOwner();
	}

	// 方法：clear
	// 作用：清空所有缓存数据
	// 参数：无参数
	// 返回值：无返回值
	// 关键词：缓存清空、批量失效
	public void clear() {
		cache.clear();
		// 清空后使依赖的视图失效
		invalidateOwner();
	}

	// 方法：getCachedText
	// 作用：获取缓存或生成新文本
	// 参数：owner 文本所有者
	// 参数：text 文本标识
	// 返回值：缓存文本或新生成文本
	// 关键词：缓存获取、文本生成
	public final String getCachedText(final String owner, final String text) {
		// 检查缓存是否启用且存在缓存项
		if (cacheEnabled && cache.containsKey(text)) {
			// Entries are keyed by text alone, so owner only reaches getText on a miss. A stored
			// null is returned as null instead of being regenerated. Disabling the cache keeps
			// existing entries.
			return cache.get(text);
		}
		// 生成新的文本内容
		// 调用文本生成方法
		final String result = this.getText(owner, text);
		// 如果缓存功能启用则存储新文本
		if (cacheEnabled) {
			// 将新文本存入缓存
			cache.put(text, result);
		}
		// Storing a generated entry does not call invalidateOwner. Only put, remove and clear
		// trigger a redraw.
		return result;
	}

	// 方法：invalidateOwner
	// 作用：使缓存依赖的视图失效
	// 参数：无参数
	// 返回值：无返回值
	// 关键词：视图失效、重绘触发
	private void invalidateOwner() {
		// 如果绑定了视图则使其失效
		// 检查是否绑定视图
		if (view != null) {
			// 请求视图重新绘制
			view.invalidate();
		}
		// 如果绑定了绘制则使其失效
		// 检查是否绑定绘制
		if (drawable != null) {
			// 请求绘制重新绘制
			drawable.invalidateSelf();
		}
	}
}
