package app.ui;

import android.graphics.Path;

import java.util.List;

// 类：PathKeyframeAnimator
// 继承自：BaseKeyframeAnimation<PathShapeData, Path>
// 关键词：Path关键帧动画、路径变形、形状动画

/**
 * 路径形状关键帧动画处理器
 * 用于处理形状动画（PathShapeData到Path的转换）
 */
public class PathKeyframeAnimator extends BaseKeyframeAnimation<PathShapeData, Path> {

    // 方法：构造函数
    // 作用：创建路径形状关键帧动画处理器
    // 参数：
    //   - list：关键帧值列表
    // 返回值：无
    // 关键词：动画构造、形状初始化
    public PathKeyframeAnimator(List<KeyframeValue<PathShapeData>> list) {
        super(list);
    }

    // 方法：getValueCallback
    // 作用：创建路径形状评估器
    // 参数：
    //   - 无
    // 返回值：路径形状评估器
    // 关键词：评估器
    @Override
    public PathShapeEvaluator getValueCallback() {
        // Builds a new evaluator on every call over the shared keyframes list. Each evaluator has
        // its own reusable path, so paths returned by different evaluators are separate objects.
        return new PathShapeEvaluator(keyframes);
    }
}
