/*
 * Draws a two-series line chart with a dashed grid, bottom labels on every even column, left
 * percentage labels and optional callout bitmaps that show each series' last value. onDraw either
 * paints only the background and grid when pendingClear is set, then resets it, or draws the grid,
 * axis labels and data lines in that order. The drawing methods share the geometry fields
 * columnWidth, rowHeight, yStep, yOffsetSteps and chartHeight. primaryPoints and secondaryPoints
 * hold precomputed "Xpos"/"Ypos" maps, and primaryValues and secondaryValues hold the raw values
 * as strings; the drawing code reads all four lists at the same indices.
 */
package cn.sylelio.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import cn.syvavik.app.R;
import cn.dalleto.finance.baseUtil.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrawLineChart extends View {

    /**
     * drawGrid draws this many vertical dashed lines, one per column.
     */
    private final int gridColumns = 7;
    /**
     * drawGrid draws this many horizontal dashed lines, one per row starting at the bottom line.
     */
    private final int gridRows = 8;
    private final int xOffset = (int) getResources().getDimension(R.dimen.X_ADD_NUMBER);

    public List<Map<String, Float>> primaryData;
    public List<Map<String, Float>> secondaryData;

    /**
     * chartLeft + chartPadding (120 + 15 = 135 px) is the x of column 0; every column, label and
     * dot x is measured from it.
     */
    private int chartLeft = 120;
    private final int chartPadding = 15;
    private int topOffset = 0;
    /**
     * Height of the strip below the lowest grid line; the bottom labels are centred inside it.
     */
    private int bottomMargin = 50;
    private int textColor = Color.WHITE;
    private int backgroundColor = getResources().getColor(R.color.blue_5390dc);

    private float rowHeight; // 行的高度
    private float columnWidth; // 列的宽度
    private float yStep; // y值之间的差
    private float circleRadius;

    private boolean showCallouts = false;
    /**
     * Number of rows that lie below zero: the lowest left label is -yStep * yOffsetSteps, and
     * value positions are raised by rowHeight * yOffsetSteps. With yStep 2 and one step, the
     * labels start at -2%.
     */
    private int yOffsetSteps = 1;
    private boolean pendingClear;
    /**
     * Dot positions use this instead of getHeight(), so it must equal the view height for dots to
     * land exactly on the line points.
     */
    private int chartHeight;
    private Bitmap calloutBitmap;

    private List<String> xLabels;
    private List<Float> yAxisValues;
    private List<Map<String , Float>> primaryPoints = new ArrayList<Map<String , Float>>();
    private List<Map<String , Float>> secondaryPoints = new ArrayList<Map<String , Float>>();
    private List<String> primaryValues;
    private List<String> secondaryValues;
    private Context context;

    public DrawLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        primaryData = new ArrayList<>();
        secondaryData = new ArrayList<>();
        // Runs after context is assigned, because loadResources reads resources through that
        // field.
        loadResources();
    }

    private void loadResources(){
       calloutBitmap = BitmapFactory.decodeResource(getResources() , R.mipmap.earn_detail_box);
        circleRadius = context.getResources().getDimensionPixelSize(R.dimen.drawCirclePoint_text);

    }


    /**
     *  绘制底部和左侧刻度
     * @param canvas
     */
    private void drawAxisLabels(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(AppUtils.dpToPx(context ,12));

        //绘制底部刻度文字
        if(xLabels != null){
            // A fixed sample string sets the label width, so every label is shifted by the same
            // half-width whatever its real length.
            int fontWidth = (int) paint.measureText("201401");
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            int fontHeight = (int)Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            // baseY is the room left in the bottom margin after one text line; half of it plus the
            // font bottom gives the distance from the view's bottom edge. For example, a margin of
            // 50 and a font height of 20 give baseY 30 and an offset of 15 plus descent.
            int baseY = bottomMargin - fontHeight;
            float labelOffsetY = (baseY / 2) + fontMetrics.bottom;
            for(int i = 0; i < xLabels.size(); i++){
                // Only even indices are drawn, so labels appear at columns 0, 2, 4 and 6.
                if(i % (1 + 1) == 0) {
                    // The label starts half the sample width left of its column, minus a further
                    // 16 px.
                    canvas.drawText(xLabels.get(i), (chartLeft + chartPadding) - fontWidth / 2 + i * columnWidth - 16, getHeight() - labelOffsetY, paint);
                }
            }

        }
        //添加左侧刻度文字绘制
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.RIGHT);
        if(yAxisValues != null){
            float firstLabelValue = 0.0f;
            // The first label sits yOffsetSteps rows below zero, so its value is negative whenever
            // yOffsetSteps > 0.
            firstLabelValue = -yStep * yOffsetSteps;
            // Only the size of yAxisValues is used; labels 0..size inclusive are drawn at
            // rowHeight * i above the bottom line, right-aligned 5 px left of column 0. With yStep
            // 5 and one offset step they read -5%, 0%, 5%, and so on.
            for(int i = 0; i <= yAxisValues.size(); i++){
                canvas.drawText(AppUtils.formatDecimal(firstLabelValue + i * yStep) + "%",chartLeft + chartPadding - 5,getHeight() - bottomMargin - rowHeight * i,paint);
            }

        }
    }

    /**
     *  绘制网格
     * @param canvas
     */
    private void drawGrid(Canvas canvas) {
        Paint paint = new Paint();
        // Semi-transparent white (alpha 0x99) for all grid lines.
        paint.setColor(0x99ffffff);

        //绘制竖线
        paint.setPathEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));

        for(int i = 0; i < gridColumns; i++) {
            // Vertical lines run from half a row (plus topOffset) below the top down to the bottom
            // grid line.
            canvas.drawLine(i * columnWidth + (chartLeft + chartPadding), rowHeight / 2 + topOffset, i * columnWidth + (chartLeft + chartPadding),
                    getHeight() - bottomMargin, paint);
        }
        //绘制横线
        for(int j = 0; j < gridRows; j++) {

            // Row j sits rowHeight * j above the bottom line; its right end reaches half a column
            // beyond width minus the left offset.
            canvas.drawLine(chartLeft + chartPadding, getHeight() - bottomMargin - rowHeight * j, getWidth() - chartLeft - chartPadding + columnWidth / 2,
                    getHeight() - bottomMargin - rowHeight * j, paint);
        }

    }

    /**
     * 绘制圆点，折线
     * @param canvas
     */
    private void drawDataLines(Canvas canvas){
        // Nothing is drawn without primary points; secondaryPoints is read at the same indices, so
        // it needs at least as many entries.
        if(primaryPoints != null && primaryPoints.size() > 0 ) {
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(AppUtils.dpToPx(context , 2.5f));

            for (int i = 0; i < primaryPoints.size(); i++) {

               // Each segment joins point i-1 to point i, so a single point draws no line, and
               // dots are only looked for inside this branch.
               if (i > 0 ) {
                   float primaryPointY = primaryPoints.get(i).get("Ypos");
                   float secondaryPointY = secondaryPoints.get(i).get("Ypos");
                   // Opaque colour for the primary series; the same colour is used for its dots
                   // below.
                   paint.setColor(0xffedd10e);
                   //绘制主数据线
                   canvas.drawLine(primaryPoints.get(i - 1).get("Xpos") ,
                           primaryPoints.get(i - 1).get("Ypos") , primaryPoints.get(i).get("Xpos")
                           , primaryPointY  , paint);
                   paint.setColor(Color.WHITE);

                   //绘制子数据线
                   canvas.drawLine(secondaryPoints.get(i - 1).get("Xpos") ,
                           secondaryPoints.get(i - 1).get("Ypos") , secondaryPoints.get(i).get("Xpos")
                           , secondaryPointY , paint);


                   //开启抗锯齿和位图过滤
                   canvas.setDrawFilter(new PaintFlagsDrawFilter(0 , Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                   // For every raw value, y is recomputed with chartHeight - bottomMargin - value
                   // * (rowHeight / yStep) - rowHeight * yOffsetSteps. For example, height 600,
                   // margin 50, rowHeight 60, yStep 2, offset 1 and value 3 give 600 - 50 - 90 -
                   // 60 = 400.
                   for (int j = 0; j < primaryValues.size(); j++) {
                       float primary = Float.parseFloat(primaryValues.get(j));
                       float primaryValueY = chartHeight - bottomMargin - primary * (rowHeight / yStep) - rowHeight * yOffsetSteps;
                       float secondary = Float.parseFloat(secondaryValues.get(j));
                       float secondaryValueY = chartHeight - bottomMargin - secondary * (rowHeight / yStep) - rowHeight * yOffsetSteps;

                       // A dot is drawn only when the float y and the column x match exactly, so
                       // the points must come from the same formula and arithmetic or the dots
                       // disappear.
                       if(secondaryPointY == secondaryValueY && ((j * columnWidth) + (chartLeft + chartPadding)) ==  primaryPoints.get(i).get("Xpos")) {
                           paint.setColor(Color.WHITE);
                           canvas.drawCircle((j * columnWidth) + (chartLeft + chartPadding), secondaryPointY, circleRadius, paint);
                       }
                       if(primaryPointY  == primaryValueY && ((j * columnWidth) + (chartLeft + chartPadding)) == primaryPoints.get(i).get("Xpos")) {
                           paint.setColor(0xffedd10e);
                           canvas.drawCircle((j * columnWidth) + (chartLeft + chartPadding), primaryPointY, circleRadius, paint);

                       }
                   }
               }
            }


            // Callouts anchor on each series' last point: the bitmap is shifted left by two thirds
            // of its width plus 15, placed its height plus 10 above the point, and drawn 4 px
            // lower.
            if(showCallouts) {
                int primaryCount = primaryPoints.size();
                float x1 = primaryPoints.get(primaryCount - 1).get("Xpos") - calloutBitmap.getWidth()  * 2 /3 - 15;
                float y1 = primaryPoints.get(primaryCount - 1).get("Ypos") - calloutBitmap.getHeight() - 10;
                int secondaryCount = secondaryPoints.size();
                float x2 = secondaryPoints.get(secondaryCount - 1).get("Xpos") - calloutBitmap.getWidth() * 2/3 - 15;
                float y2 = secondaryPoints.get(primaryCount - 1).get("Ypos") - calloutBitmap.getHeight() - 10;
                // The paint still carries the last colour and stroke width set in the loop when
                // the bitmaps are drawn.
                paint.setAntiAlias(true);
                canvas.drawBitmap(calloutBitmap , x1, y1 + 4, paint);
                canvas.drawBitmap(calloutBitmap , x2, y2 + 4, paint);
                paint.setColor(textColor);
                paint.setTextSize(AppUtils.dpToPx(context ,12));
                paint.setTextAlign(Paint.Align.CENTER);
                // The last raw value is passed through AppUtils.toScaledDecimal with 2 and centred
                // horizontally in the bitmap, 5 px below its middle.
                canvas.drawText(AppUtils.toScaledDecimal(primaryValues.get(primaryValues.size() - 1) , 2) + "%" , x1 +calloutBitmap.getWidth() / 2  , y1 + calloutBitmap.getHeight() /2 + 5, paint);
                canvas.drawText(AppUtils.toScaledDecimal(secondaryValues.get(secondaryValues.size() - 1) , 2) + "%" , x2 +calloutBitmap.getWidth() / 2  , y2 + calloutBitmap.getHeight() /2 + 5, paint);
            }

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bitmap is decoded only in the constructor, so it is not restored after this recycle.
        if(calloutBitmap != null) calloutBitmap.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flag is cleared at once, so only this one frame shows the bare grid and the next
        // draw returns to the full chart.
        if(pendingClear) {
            pendingClear = false;
            canvas.drawColor(backgroundColor);
            drawGrid(canvas);
        }else{
            drawGrid(canvas);
            drawAxisLabels(canvas);
            drawDataLines(canvas);
        }

    }

}
