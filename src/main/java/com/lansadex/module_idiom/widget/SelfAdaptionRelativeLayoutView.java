/*
 * RelativeLayout that, after normal measuring, resizes itself to a width-to-height ratio read from
 * XML attributes. A benchmark of 0 keeps the measured width and derives the height; any other
 * value keeps the height and derives the width. If either ratio is zero or negative, the normal
 * size stands.
 */
package com.lansadex.module_idiom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lansadex.module_idiom.R;

public class SelfAdaptionRelativeLayoutView extends RelativeLayout {

    private int WidthRatio; // x
    private int HeightRatio;// y
    private int benchmark = 0; // 基准
    public SelfAdaptionRelativeLayoutView(Context context) {
        this(context,null);
    }
    public SelfAdaptionRelativeLayoutView(Context context, AttributeSet attrs) {
         this(context, attrs, 0);
    }
    public SelfAdaptionRelativeLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SelfAdaptionRelativeLayoutView);
        WidthRatio = array.getInt(R.styleable.SelfAdaptionRelativeLayoutView_RWidthRatio,
                0);
        HeightRatio = array.getInt(R.styleable.SelfAdaptionRelativeLayoutView_RHeightRatio
                , 0);
        benchmark = array.getInt(R.styleable.SelfAdaptionRelativeLayoutView_RBenchmark,
                0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //基准为 0  以宽度为准
        if(benchmark==0){
            // Skipping nonpositive ratios also avoids a division by zero below.
            if (WidthRatio <= 0 || HeightRatio <= 0) {
                return;
            }else {
                int width = getMeasuredWidth();
                // Integer division truncates: width 1080 at 16:9 gives 1080 * 9 / 16 = 607.
                int height = width * HeightRatio / WidthRatio;
                // Replaces only this view's own size; children keep the sizes super.onMeasure gave
                // them against the original constraints.
                setMeasuredDimension(width, height);
                invalidate();
            }
        }else {
            if (WidthRatio <= 0 || HeightRatio <= 0) {
                return;
            }else {
                int height = getMeasuredHeight();
                // E.g. height 300 at 4:3 gives 300 * 4 / 3 = 400, whatever width the parent
                // offered.
                int width = height  * WidthRatio/ HeightRatio  ;
                setMeasuredDimension(width, height);
                invalidate();
            }
        }


    }
}
