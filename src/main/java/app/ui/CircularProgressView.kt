package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * 원형 진행률 뷰 (너비\ 높이 값 필요)
 */
class CircularProgressView : View {

    private val trackPaint: Paint // 원형 트랙 그리기용 Paint
    private val progressPaint: Paint // 진행률(Progress) 그리기용 Paint

    private var centerX: Float = 0F //원의 중심 x 좌표
    private var centerY: Float = 0F //원의 중심 y 좌표
    private var radius: Float = 0F //원의 반지름

    private val arcBounds: RectF // 호를 그릴 영역 (원형 경로 정의)

    // 진행률, 변경 시 뷰를 다시 그림
    var progress: Float = 0F
        set(value) {
            field = value
            // This schedules a redraw on every assignment, even when the value is unchanged.
            invalidate()
        }

    /**
     * 생성자: 컨텍스트, 속성 및 스타일로부터 View 초기화
     * @param context 컨텍스트
     * @param attrs   XML attributes
     * @param defStyleAttr 스타일 리소스 ID
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Track Paint: 배경 원 색상, 두께, 안티앨리어싱 설정
        trackPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.circle_track)
            style = Paint.Style.STROKE
            strokeWidth = 10f
            isAntiAlias = true
        }

        // Progress Paint: 진행률 호 색상, 두께, 안티앨리어싱 설정
        progressPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.circle_progress)
            style = Paint.Style.STROKE
            // The width matches the track, so the arc fully covers it.
            strokeWidth = 10f
            isAntiAlias = true
        }

        arcBounds = RectF() // 빈 RectF 초기화
    }

    /**
     * 생성자: Context와 AttributeSet으로 생성
     * @param context 컨텍스트
     * @param attrs   XML 속성 (레이아웃에서 inflate 시)
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 생성자: Context만으로 생성 (코드에서 new CircularProgressView(ctx) 호출 시)
     * @param context 컨텍스트
     */
    constructor(context: Context) : this(context, null)

    /**
     * 뷰 크기 변경 감지: 중심 좌표, 반지름 계산 및 arcBounds 설정
     * @param w     현재 뷰 너비
     * @param h     현재 뷰 높이
     * @param oldw  이전 뷰 너비
     * @param oldh  이전 뷰 높이
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2f // 가로 중심 계산
        centerY = h / 2f // 세로 중심 계산
        // The 10px inset equals the stroke width, so the outer half of the stroke stays inside the
        // view. For example, w=200 gives radius 90. Only width is used, so height should be at
        // least width.
        radius = centerX - 10f // 원 반지름 (여백 10px 제외)
        // These bounds describe the same circle as the track, so the arc lies exactly over it.
        arcBounds.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        ) // 그릴 영역 설정
        super.onSizeChanged(w, h, oldw, oldh) // 상위 클래스 호출
    }

    /**
     * 원형 진행률 그리기
     * @param canvas 그릴 캔버스 제공
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas) // 상위 클래스 onDraw 호출
        // 배경 원 그리기
        canvas.drawCircle(centerX, centerY, radius, trackPaint) // 전체 원 그리기
        // 진행률 호 그리기 (12시 방향부터 시작)
        canvas.drawArc(
            arcBounds,
            270f,
            progress * 360, false, progressPaint
        ) // 지정된 진행률에 따라 호 그리기
    }
}
