package app.ui;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

// 类：CustomActionBuilder
// 关键词：自定义动作构建器、构建器模式、动作自定义

/**
 * 自定义动作构建器
 * 用于构建自定义动作
 * 构建器模式的实现，提供流畅的API构建Android自定义动作
 */
public final class CustomActionBuilder {

    // 字段：动作类型
    // 自定义动作的类型标识
    private final String action;
    // 字段：显示名称
    // 动作的显示名称
    private final CharSequence name;
    // 字段：图标ID
    // 动作的图标资源ID
    private final int icon;

    // 字段：额外数据
    // 动作的额外数据Bundle
    private Bundle extras;

    // 方法：构造函数
    // 作用：创建指定动作类型、名称和图标的自定义动作构建器
    // 参数：
    //   - action：动作类型不能为null或空
    //   - name：显示名称不能为null或空
    //   - icon：图标资源ID不能为0
    // 返回值：无返回值
    // 异常：IllegalArgumentException - 当参数为空或无效时
    public CustomActionBuilder(String action, CharSequence name, int icon) {
        // TextUtils.isEmpty rejects both null and the empty string. The same applies to name
        // below.
        if (TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException("You must specify an action to build a CustomAction.");
        }
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction.");
        }
        // Zero is rejected because it is never a valid resource id. Any other value is accepted
        // without checking.
        if (icon == 0) {
            throw new IllegalArgumentException("You must specify an icon resource id to build a CustomAction.");
        }
        this.action = action;
        this.name = name;
        this.icon = icon;
    }

    // 方法：setExtras
    // 作用：设置构建动作的附加信息.
    // 参数：
    //   - extras Bundle中的额外数据，可以为null
    // 返回值：返回当前构建器实例
    // 功能：支持链式调用，流畅的API设计
    // 用途：可以为自定义动作添加额外数据以影响其行为
    public CustomActionBuilder setExtras(Bundle extras) {
        // Null is allowed. Each call replaces the previous extras, and the Bundle is kept by
        // reference, not copied.
        this.extras = extras;
        return this;
    }

    // 方法：build
    // 作用：构建自定义动作实例
    // 参数：无
    // 返回值：构建完成的 PlaybackStateCompat.CustomAction 实例
    // 功能：构建器模式的核心方法，创建最终的自定义动作
    public PlaybackStateCompat.CustomAction build() {
        // Each call creates a new CustomAction from the current fields, so one builder can produce
        // several actions.
        return new PlaybackStateCompat.CustomAction.Builder(action, name, icon).setExtras(extras).build();
    }
}
