/*
 * A full-size overlay that stacks a dimmed GuideViewBG, a thin white vertical line and an inflated
 * guide layout, placing the line and guide around an anchor point in onLayout. With TOP, the line
 * rises from the anchor and the guide sits above it; with BOTTOM, the line drops from anchor plus
 * bottomOffset and the guide sits below it. The overlay consumes every touch, while the buy
 * button's clicks go to a GuideDismissListener given this view.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syvavik.app.R;

/**
 * 引导布局
 */
public class GuideView extends RelativeLayout {

    private View indicatorLine; // 提示的遮罩视图
    private View guideContent; // 自定的引导布局
    private GuideViewBG background; // 视图的背景
    private TextView fastBuyButton; // 立即购买按钮
    private TextView fastBuyText; // 引导布局中间文字内容

    private Context context;
    private Position position = Position.TOP; // 引导布局的位置

    /**
     * Length of the vertical line in px, which also sets how far the guide sits from the anchor.
     */
    private int arrowLength = 200; // 箭头到锚点的距离
    private int bottomOffset; // 底部View的偏移量
    private int anchorX; // 引导视图的水平偏移量
    /**
     * Default anchor y in px; anchorX is filled in during the first layout.
     */
    private int anchorY = 600; // 引导视图的垂直方向偏移量
    private int lineWidth = 2; // 遮罩视图的宽度
    private int tipHeight; // 引导文字的高度
    private int tipOffset; // 文字的偏移量

    public enum Position{
        TOP,BOTTOM
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化包含的视图
     * @param context
     */
    private void initViews(Context context) {
        this.context = context;

        // 初始化偏移量
        tipOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20,context.getResources().getDisplayMetrics());
        // 初始化文字内容高度
        tipHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,80,context.getResources().getDisplayMetrics());

        // 初始化背景View
        background = new GuideViewBG(context);
        // Added first so it is drawn beneath the line and the guide.
        addView(background);

        // 初始化提示的遮罩视图
        indicatorLine = new View(this.context);
        indicatorLine.setBackgroundColor(Color.WHITE);
        addView(indicatorLine);

        // 初始化引导文本
        guideContent = View.inflate(this.context , R.layout.guide,null);
        // 立即购买按钮
        fastBuyButton = guideContent.findViewById(R.id.guide_fast_buy_btn);
        fastBuyText = guideContent.findViewById(R.id.guide_fast_buy_text);

        addView(guideContent);

        fastBuyButton.setOnClickListener(new GuideDismissListener(this));
    }

    // 根据位置属性确定每个View的位置
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The background fills the whole view in local coordinates.
        background.layout(0,0,r - l,b - t);

        // A zero anchor is replaced by two thirds of the width on the first layout and kept
        // after that.
        if(anchorX == 0) anchorX = ((r - l)/3 * 2);

        switch (position){

            case TOP:
                // TOP example: anchorY 600, arrowLength 200 and tipHeight 240 put the line at
                // 400–600 and the guide at 160–400.
                indicatorLine.layout(anchorX,anchorY - arrowLength, anchorX + lineWidth,anchorY);

                guideContent.layout(0,anchorY - arrowLength - tipHeight, r - l,anchorY - arrowLength);

                break;
            case BOTTOM:

                indicatorLine.layout(anchorX,anchorY + bottomOffset, anchorX + lineWidth,anchorY + bottomOffset + arrowLength);

                // The guide starts tipOffset above the line's lower end and extends tipHeight
                // below it.
                guideContent.layout(0,(anchorY + bottomOffset + arrowLength) - tipOffset, r - l,(anchorY + bottomOffset + arrowLength) + tipHeight);

                break;
        }

    }

    // 拦截所有触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch keeps events from reaching views behind the overlay; children such
        // as the buy button still receive them first.
        return true;
    }

}
