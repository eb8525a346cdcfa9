package app.ui;

import java.util.List;

// 类：ShapeKeyframeAnimator
// 继承自：BaseKeyframeAnimation<ShapeValue, ShapeValue>
// 关键词：形状动画、关键帧

/**
 * 形状关键帧动画处理器
 * 用于处理 ShapeValue 类型的关键帧动画
 */
public class ShapeKeyframeAnimator extends BaseKeyframeAnimation<ShapeValue, ShapeValue> {

    // 方法：构造函数
    // 作用：创建形状关键帧动画处理器
    // 参数：
    //   - list：关键帧值列表
    // 返回值：无
    // 关键词：动画构造、形状初始化
    public ShapeKeyframeAnimator(List<KeyframeValue<ShapeValue>> list) {
        super(list);
    }

    // 方法：getValueCallback
    // 作用：创建关键帧评估器
    // 参数：
    //   - 无
    // 返回值：ShapeValue 关键帧评估器
    // 关键词：评估器
    @Override
    public BaseKeyframeAnimation2<ShapeValue, ShapeValue> getValueCallback() {
        // Builds a new evaluator on every call, sharing this animator's keyframes list.
        return new ShapeValueEvaluator(keyframes);
    }
}
