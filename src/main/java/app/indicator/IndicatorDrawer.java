/*
 * Paints each indicator dot, up to the configured count, onto a canvas. For each index it gets the
 * position from CoordinatesUtils and prepares the shared DrawController with setup. It then either
 * draws a plain dot or passes the current IndicatorPosition to the routine for the configured
 * animation type. Animated drawing only happens after setPosition has supplied a non-null
 * controller.
 */
package app.indicator;

import android.graphics.Canvas;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import app.indicator.animation.IndicatorPosition;
import app.indicator.data.IndicatorConfig;
import app.indicator.draw.DrawController;
import app.indicator.utils.CoordinatesUtils;

public final class IndicatorDrawer {
    private IndicatorConfig dataProvider;
    private DrawController drawer;
    /**
     * Null until setPosition is called; while it is null, every dot is drawn plainly.
     */
    private IndicatorPosition valueController;

    public IndicatorDrawer(IndicatorConfig indicatorConfig) {
        dataProvider = indicatorConfig;
        drawer = new DrawController(indicatorConfig);
    }

    public final void draw(Canvas canvas) {
        IndicatorConfig config = dataProvider;
        int count = config.getCount();
        for (int i = 0; i < count; i++) {
            int x = CoordinatesUtils.getXCoordinate(config, i);
            int y = CoordinatesUtils.getYCoordinate(config, i);
            boolean interactiveAnimation = config.isInteractiveAnimation();
            int selPos = config.getSelectedPosition();
            int selectingPos = config.getSelectingPosition();
            int lastPos = config.getLastSelectedPosition();
            // In interactive mode the selected dot is paired with the selecting position,
            // otherwise with the last-selected one. For example, with count 3, selected 2, last 1
            // and no interaction, dots 1 and 2 are animated and dot 0 is drawn plainly.
            boolean isSelected = (interactiveAnimation)
                    ? (i == selPos || i == selectingPos)
                    : (i == selPos || i == lastPos);
            DrawController d = drawer;
            // setup must run before each draw call so the controller draws at this dot's
            // coordinates.
            d.setup(i, x, y);
            if (valueController == null || !isSelected) {
                d.drawBasic(canvas, isSelected);
            } else {
                IndicatorAnimationType animType = config.getAnimationType();
                switch (animType) {
                    // NONE draws the dot in its selected state without animation.
                    case NONE:
                        d.drawBasic(canvas, true);
                        break;
                    case COLOR:
                        d.drawColor(canvas, valueController);
                        break;
                    case SCALE:
                        d.drawScale(canvas, valueController);
                        break;
                    case WORM:
                        d.drawWorm(canvas, valueController);
                        break;
                    case SLIDE:
                        d.drawSlide(canvas, valueController);
                        break;
                    case FILL:
                        d.drawFill(canvas, valueController);
                        break;
                    case THIN_WORM:
                        d.drawThinWorm(canvas, valueController);
                        break;
                    case DROP:
                        d.drawDrop(canvas, valueController);
                        break;
                    case SWAP:
                        d.drawSwap(canvas, valueController);
                        break;
                    case SCALE_DOWN:
                        d.drawScaleDown(canvas, valueController);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public final void setPosition(IndicatorPosition positionController) {
        this.valueController = positionController;
    }
}
