package app.ui;

import android.graphics.Path;

import java.util.List;

// 类：PathShapeEvaluator
// 继承自：BaseKeyframeAnimation2<PathShapeData, Path>
// 关键词：Path评估器、形状插值、路径转换

/**
 * 路径形状评估器
 * 将形状关键帧插值后转换为Path，支持形状修饰器
 */
public class PathShapeEvaluator extends BaseKeyframeAnimation2<PathShapeData, Path> {

    // 类成员变量
    // 临时形状
    private final PathShapeData tempShape;
    // 临时路径
    private final Path tempPath;
    // 形状修饰器列表
    private List<ShapeModifier> shapeModifiers;

    // 方法：构造函数
    // 作用：创建路径形状评估器
    // 参数：
    //   - list：关键帧值列表
    // 返回值：无
    // 关键词：初始化、缓冲区创建
    public PathShapeEvaluator(List<KeyframeValue<PathShapeData>> list) {
        super(list);
        // 初始化临时形状和路径
        tempShape = new PathShapeData();
        tempPath = new Path();
    }

    // 方法：getValueInternal
    // 作用：在指定进度获取内部值
    // 参数：
    //   - keyframeValue：关键帧值
    //   - f：进度
    // 返回值：路径
    // 关键词：插值、形状评估、路径计算
    @Override
    public Path getValueInternal(KeyframeValue<PathShapeData> keyframeValue, float f) {
        // 获取起始和结束形状
        PathShapeData bqv = keyframeValue.startValue;
        PathShapeData bqv2 = keyframeValue.endValue;
        // 在形状空间中进行插值
        tempShape.interpolateBetween(bqv, bqv2, f);
        // tempShape is overwritten on every call, so the result is only valid until the next call.
        PathShapeData shape = tempShape;
        // 应用形状修饰器（从后往前）
        if (shapeModifiers != null) {
            // Modifiers run from the last index to the first, and each one receives the previous
            // one's output. Reordering the list changes the result.
            for (int size = shapeModifiers.size() - 1; size >= 0; size--) {
                shape = shapeModifiers.get(size).modifyShape(shape);
            }
        }
        // 将形状转换为路径
        MathUtils.toPath(shape, tempPath);
        // Returns the same Path instance on every call. Callers that keep it must copy it before
        // the next evaluation.
        return tempPath;
    }

    // 方法：setShapeModifiers
    // 作用：设置形状修饰器列表
    // 参数：
    //   - list：形状修饰器列表
    // 返回值：无
    // 关键词：修饰器设置、形状修改
    public void setShapeModifiers(List<ShapeModifier> list) {
        // The list is kept by reference, so later changes to it affect evaluation. Null means no
        // modifiers.
        shapeModifiers = list;
    }
}
