/*
 * Draws a horizontal row of page-indicator circles, capped at the visible dot count, with the
 * current page's dot in the active color and size. Page changes arrive through onPageSelected or
 * setCurrentPage. When every page has a dot, the dot index is the page index. Otherwise the active
 * dot steps one place at a time. At either edge of the row, unless the first or last page is
 * reached, a dot is removed from one end, the offset startPosX slides by one small-dot slot, and a
 * new active dot is inserted. currentPage and previousPage decide the direction, and onDraw
 * redraws from dots and startPosX after each invalidate.
 */
package com.torlalin.binge.customviews.dotview;

import com.torlalin.binge.R;

import listeners.PlayerControls;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class DotView extends View {

    /**
     * Lower bound enforced by setVisibleDotCounts, which throws for anything smaller.
     */
    private static final int MIN_VISIBLE_DOT_COUNT = 6;

    /**
     * Used when the layout does not set the visibleDots attribute.
     */
    private static final int DEFAULT_VISIBLE_DOTS_COUNT = 6;
    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int activeDotWidth;
    private int inactiveDotWidth;
    private int mediumDotWidth;
    private int smallDotWidth;
    private int dotSpacing;
    private int dotCenterY = 0;
    /**
     * These are page indices, not dot indices: once pages exceed the visible count, the active
     * dot's position in dots no longer matches currentPage. previousPage is compared with
     * currentPage to pick the scroll direction.
     */
    private int previousPage = 0;
    private int currentPage = 0;
    /**
     * Holds one state per drawn dot. updateDots sizes it to min(page count, visible count), and
     * the shift methods remove one dot and later insert one, so the size returns to that value.
     */
    private List<DotState> dots = new ArrayList<>();
    private int noOfPages = 0;
    private int visibleDotCounts = MIN_VISIBLE_DOT_COUNT;
    /**
     * Horizontal offset added before the first dot. It is one small-dot slot when pages overflow
     * and 0 otherwise, and it is animated during shifts.
     */
    private int startPosX;
    /**
     * Only one shift animation exists at a time; animateStartPos cancels the old one before
     * creating the next.
     */
    private ValueAnimator positionAnimator;

    /**
     * Both constructors read styled attributes, so the widths, colors and dot list are ready
     * before the first measure.
     */
    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Draws each dot at dotCenterY with the radius of its type, using the active paint only for
     * the ACTIVE dot. With startPosX 0, an active width of 12 and spacing 8, a leading active dot
     * is centered at x 20.
     */
    private void drawDots(final Canvas canvas) {
        // Each dot is placed after the previous one, advancing by its own width plus spacing
        int x = getStartPosX();
        for (int i = 0; i < dots.size(); i++) {
            int radius;
            Paint paint = inactivePaint;

            DotState dot = dots.get(i);

            switch (dot.getType()) {
                case INACTIVE:
                    x += getInactiveDotStartX();
                    radius = getInactiveDotRadius();
                    break;
                case ACTIVE:
                    x += getActiveDotStartX();
                    radius = getActiveDotRadius();
                    paint = activePaint;
                    break;
                case SMALL:
                    x += getSmallDotStartX();
                    radius = getSmallDotRadius();
                    break;
                // MEDIUM has no case above and lands here, so such a dot is drawn with radius 0 at
                // x 0, and the running x restarts from 0 for later dots.
                default:
                    x = 0;
                    radius = 0;
                    break;
            }
            canvas.drawCircle(x, dotCenterY, radius, paint);
        }
    }

    /**
     * Animates startPosX from fromPos to the end value passed as distance over 100 ms, redrawing
     * only on frames where the int value changes. The callback runs from onAnimationEnd, which
     * Android also invokes after cancel() or end(), so a pending dot insertion completes even when
     * the animation is cut short.
     */
    private ValueAnimator animateStartPos(int fromPos, int distance, final PlayerControls callback) {
        // Cancelling here completes the earlier shift's callback first, so two shifts do not
        // interleave on the dot list.
        if (positionAnimator != null) {
            positionAnimator.cancel();
        }
        positionAnimator = ValueAnimator.ofInt(fromPos, distance);
        positionAnimator.setDuration(100);
        positionAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int x = (int) valueAnimator.getAnimatedValue();
                if (getStartPosX() != x) {
                    setStartPosX(x);
                    invalidate();
                }
            }
        });
        positionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }
        });
        return positionAnimator;
    }

    /**
     * Rebuilds the row for the first page. With 10 pages and 6 visible dots the types are ACTIVE,
     * four INACTIVE, then SMALL, and startPosX is one small slot. With 4 pages they are ACTIVE and
     * three INACTIVE, and startPosX is 0.
     */
    private void updateDots() {
        int newDotCount = Math.min(getNoOfPages(), getVisibleDotCounts());
        // With zero or negative pages the old dot list is kept unchanged.
        if (newDotCount < 1) {
            return;
        }
        setStartPosX(getNoOfPages() > getVisibleDotCounts() ? getSmallDotStartX() : 0);
        dots = new ArrayList<>(newDotCount);
        for (int index = 0; index < newDotCount; index++) {
            DotState dot = new DotState();
            dot.setType(getNoOfPages() > getVisibleDotCounts() ?
                    (index == getVisibleDotCounts() - 1 ? DotState.DotType.SMALL :
                            (index == 0 ? DotState.DotType.ACTIVE : DotState.DotType.INACTIVE)) :
                    index == 0 ? DotState.DotType.ACTIVE : DotState.DotType.INACTIVE);

            dots.add(dot);
        }
        invalidate();
    }

    /**
     * Rebuilds the row for the last page in mirror form: with 6 visible dots the types are SMALL,
     * four INACTIVE, then ACTIVE. currentPage is set to the page count and previousPage to the
     * last page index, so a following setCurrentPage to the second-to-last page sees a lower page
     * than previousPage and is handled as a leftward move.
     */
    private void updateDotsAtEnd() {

        currentPage = getNoOfPages();
        previousPage = currentPage - 1;
        int newDotCount = Math.min(getNoOfPages(), getVisibleDotCounts());
        if (newDotCount < 1) {
            return;
        }
        setStartPosX(getNoOfPages() > getVisibleDotCounts() ? getSmallDotStartX() : 0);
        dots = new ArrayList<>(newDotCount);
        for (int index = 0; index < newDotCount; index++) {
            DotState dot = new DotState();
            dot.setType(index == 0 ? DotState.DotType.SMALL : (index < newDotCount - 1 ?
                    DotState.DotType.INACTIVE :
                    DotState.DotType.ACTIVE));

            dots.add(dot);
        }
        invalidate();
    }

    /**
     * Integer division, so an odd width gives a radius rounded down; for example, width 7 gives 3.
     */
    private int getActiveDotRadius() {
        return activeDotWidth / 2;
    }

    /**
     * The x advance one active dot takes in drawDots, also used as the per-dot width estimate in
     * onMeasure.
     */
    public int getActiveDotStartX() {
        return activeDotWidth + dotSpacing;
    }

    private int getInactiveDotRadius() {
        return inactiveDotWidth / 2;
    }

    private int getInactiveDotStartX() {
        return inactiveDotWidth + dotSpacing;
    }

    private int getMediumDotRadius() {
        return mediumDotWidth / 2;
    }

    private int getMediumDotStartX() {
        return mediumDotWidth + dotSpacing;
    }

    private int getSmallDotRadius() {
        return smallDotWidth / 2;
    }

    /**
     * One small-dot slot, the unit by which startPosX is offset and animated.
     */
    private int getSmallDotStartX() {
        return smallDotWidth + dotSpacing;
    }

    /**
     * requestLayout is needed because onMeasure derives the width from the dot count.
     */
    private void refreshDots() {
        updateDots();
        requestLayout();
        invalidate();
    }

    /**
     * Handles a leftward move at the row's start edge. The last dot is dropped at once and the row
     * slides right from x 0 to one small slot. When the slide ends, the new last dot becomes
     * SMALL, and a fresh dot is inserted at index, pushing the old, now inactive dot one place
     * right. That dot is made active, bringing the count back to its size before the removal.
     */
    private void shiftDotsRight(final int index) {
        dots.remove(dots.size() - 1);
        setStartPosX(0);
        ValueAnimator animator = animateStartPos(getStartPosX(), getSmallDotStartX(), new PlayerControls() {
            @Override
            public void onAnimationEnd() {
                dots.get(dots.size() - 1).setType(DotState.DotType.SMALL);
                DotState dot = new DotState();
                dots.add(index, dot);
                setActiveDot(index);
            }
        });
        animator.start();
    }

    /**
     * Mirror of shiftDotsRight for a rightward move at the end edge. Removing the first dot moves
     * the old active dot to index - 1. With a small slot of 14, the offset goes from 14 to 28 and
     * then animates back to 14. At the end the new first dot becomes SMALL, and a fresh dot
     * inserted at index is activated.
     */
    private void shiftDotsLeft(final int index) {
        dots.remove(0);
        setStartPosX(getStartPosX() + getSmallDotStartX());

        ValueAnimator animator = animateStartPos(getStartPosX(), getSmallDotStartX(), new PlayerControls() {
            @Override
            public void onAnimationEnd() {
                dots.get(0).setType(DotState.DotType.SMALL);

                DotState dot = new DotState();
                dots.add(index, dot);

                setActiveDot(index);
            }
        });
        animator.start();
    }

    /**
     * With attrs null, as from reset, the paints, widths and visible count keep their current
     * values, and only the center line and dot list are recomputed. setVisibleDotCounts throws if
     * the visibleDots attribute is below 6.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        Resources resources = getResources();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotView);

            activePaint.setStyle(Paint.Style.FILL);
            activePaint.setColor(a.getColor(R.styleable.DotView_dotActiveColor, resources.getColor(R.color.bingeSelectedTabBGColor)));

            inactivePaint.setStyle(Paint.Style.FILL);
            inactivePaint.setColor(a.getColor(R.styleable.DotView_dotInactiveColor, resources.getColor(R.color.bingeTabBGColor)));

            activeDotWidth = a.getDimensionPixelSize(R.styleable.DotView_dotActiveWidth, resources.getDimensionPixelSize(R.dimen.defaultActiveDotWidth));
            inactiveDotWidth = a.getDimensionPixelSize(R.styleable.DotView_dotInactiveWidth, resources.getDimensionPixelSize(R.dimen.defaultInactiveDotWidth));
            mediumDotWidth = a.getDimensionPixelSize(R.styleable.DotView_dotMediumWidth, resources.getDimensionPixelSize(R.dimen.defaultMediumDotWidth));
            smallDotWidth = a.getDimensionPixelSize(R.styleable.DotView_dotSmallWidth, resources.getDimensionPixelSize(R.dimen.defaultSmallDotWidth));
            dotSpacing = a.getDimensionPixelSize(R.styleable.DotView_dotSpacing, resources.getDimensionPixelSize(R.dimen.defaultDotSpacing));
            setVisibleDotCounts(a.getInteger(R.styleable.DotView_visibleDots, DEFAULT_VISIBLE_DOTS_COUNT));
            a.recycle();
        }

        // onMeasure uses the active width as the height, so half of it centers every dot
        // vertically.
        dotCenterY = activeDotWidth / 2;
        updateDots();
    }

    /**
     * Used when every page has its own dot, so the page index equals the dot index. An
     * out-of-range page is only logged, leaving that dot unchanged. setCurrentPage never calls
     * this with currentPage equal to previousPage, which would otherwise leave the dot inactive.
     */
    private void applyPageState() {
        int size = dots.size();

        if (currentPage >= 0 && currentPage < size) {
            setActiveDot(currentPage);
        } else {
            Log.w("DotView", "Invalid currentPage: " + currentPage + " for size: " + size);
        }

        if (previousPage >= 0 && previousPage < size) {
            dots.get(previousPage).setType(DotState.DotType.INACTIVE);
        } else {
            Log.w("DotView", "Invalid previousPage: " + previousPage + " for size: " + size);
        }

        invalidate();
    }


    /**
     * Finds the dot that was active, marks it inactive and moves the active state one dot in the
     * direction of the page change, possibly triggering a shift. It moves one dot per call
     * whatever the page distance, and does nothing if no dot is ACTIVE.
     */
    private void updatePageChange() {

        // Handle small page count
        if (noOfPages <= visibleDotCounts) {
            applyPageState();
            return;
        }

        // Handle large page count
        if (positionAnimator != null && positionAnimator.isRunning()) {
            // end() runs the pending shift's callback now, so its dot is inserted and activated
            // before the loop searches for the active dot.
            positionAnimator.end();
        }
        for (int index = 0; index < dots.size(); index++) {
            DotState dot = dots.get(index);

            if (!dot.getType().equals(DotState.DotType.ACTIVE)) {
                continue;
            }

            dot.setType(DotState.DotType.INACTIVE);

            if (currentPage > previousPage) {
                setupFlexibleCirclesRight(index);
            } else {
                setupFlexibleCirclesLeft(index);
            }

            break;
        }
    }

    /**
     * Dots other than index keep SMALL; all the rest, including new dots with no type yet, become
     * INACTIVE. An index outside the list activates no dot.
     */
    private void setActiveDot(int index) {
        for (int i = 0; i < dots.size(); i++) {
            if (i == index) {
                dots.get(i).setType(DotState.DotType.ACTIVE);
            } else if (dots.get(i).getType() != DotState.DotType.SMALL) {
                dots.get(i).setType(DotState.DotType.INACTIVE);
            }
        }
        invalidate();
    }

    /**
     * index is the dot that was active. Away from the start edge the active dot just steps left,
     * for example from 3 to 2. On the first two dots the row shifts right unless page 0 was
     * reached.
     */
    private void setupFlexibleCirclesLeft(int index) {
        if (index <= 1) {
            if (currentPage == 0) {
                setActiveDot(0);
            } else {
                shiftDotsRight(index);
            }
        } else {
            setActiveDot(index - 1);
        }
    }

    /**
     * With 6 visible dots, an old active index of 4 or 5 is the end edge: the last page activates
     * the last dot, and any other page shifts the row left. Below that, the active dot steps
     * right, for example from 2 to 3.
     */
    private void setupFlexibleCirclesRight(int index) {
        if (index >= getVisibleDotCounts() - 2) {
            if (currentPage == getNoOfPages() - 1) {
                setActiveDot(dots.size() - 1);
            } else {
                shiftDotsLeft(index);
            }
        } else {
            setActiveDot(index + 1);
        }
    }

    /**
     * Implementation
     * <p>
     * in ViewPager
     * viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
     * @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
     * @Override public void onPageScrollStateChanged(int state) { }
     * @Override public void onPageSelected(int position) {
     * dotView.onPageSelected(position);
     * }
     * });
     */
    public void onPageSelected(int position) {

        // Stop moving to left most position
        if (position == 0) {
            // reset rebuilds the first-page layout directly rather than stepping back one dot.
            reset();
            return;
        }

        // Handle other page selections
        if (position == (noOfPages - 1) && getNoOfPages() > getVisibleDotCounts()) {
            // Reaching the last page with overflow rebuilds the end layout in one step rather than
            // stepping the active dot.
            updateDotsAtEnd();
        } else {
            setCurrentPage(position);
        }
    }

    /**
     * Getters & Setters
     */
    public int getStartPosX() {
        return startPosX;
    }

    public void setStartPosX(int posX) {
        startPosX = posX;
    }

    public int getNoOfPages() {
        return noOfPages;
    }

    /**
     * Number of pages, dots will be added or removed based on it.
     *
     * @param noOfPages int
     */
    public void setNoOfPages(int noOfPages) {
        // A single page or none hides the view; the page fields are not reset here.
        this.setVisibility(noOfPages <= 1 ? View.GONE : View.VISIBLE);
        this.noOfPages = noOfPages;
        refreshDots();
    }

    public int getVisibleDotCounts() {
        return visibleDotCounts;
    }

    public void setVisibleDotCounts(int counts) {
        // Values below MIN_VISIBLE_DOT_COUNT fail with an unchecked exception before any state
        // changes.
        if (counts < MIN_VISIBLE_DOT_COUNT) {
            throw new RuntimeException("Visible Dot count cannot be smaller than 6");
        }
        this.visibleDotCounts = counts;
        refreshDots();
    }

    /**
     * Current Page, response to set which dot is activated
     */
    public void setCurrentPage(int index) {
        // The index is stored even when it is out of range or unchanged; only a changed, in-range
        // page updates the dots.
        currentPage = index;
        if (currentPage != previousPage && currentPage >= 0 && currentPage <= getNoOfPages() - 1) {
            // previousPage still holds the old page during updatePageChange, which compares the
            // two to pick the direction, so it is updated only afterwards.
            updatePageChange();
            previousPage = currentPage;
        }
    }

    /**
     * Reset the view parameter
     */
    public void reset() {
        // Cancelling runs any pending shift callback before the page fields are cleared.
        if (positionAnimator != null) {
            positionAnimator.cancel();
        }
        dotCenterY = 0;
        previousPage = 0;
        currentPage = 0;
        // With both pages at 0 this call does nothing, since the guard needs currentPage to differ
        // from previousPage.
        setCurrentPage(currentPage);
        // Passing null attrs keeps the styling, recomputes dotCenterY over the 0 set above, and
        // rebuilds the first-page dots.
        initAttributes(getContext(), null);
    }

    /**
     * Overriding methods
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Reserves one active-size slot per dot plus one more; with 6 dots, width 12 and spacing 8
        // that is 20 × 7 = 140 px.
        int desiredWidth = (activeDotWidth + dotSpacing) * (dots.size() + 1);
        int desiredHeight = activeDotWidth;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measuredWidth = desiredWidth;
        int measuredHeight = desiredHeight;

        // EXACTLY takes the parent's size, AT_MOST caps the desired size, and any other mode uses
        // the desired size as is.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                measuredWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                measuredWidth = Math.min(desiredWidth, widthSize);
                break;
            default:
                measuredWidth = desiredWidth;
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(desiredHeight, heightSize);
                break;
            default:
                measuredHeight = desiredHeight;
                break;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
