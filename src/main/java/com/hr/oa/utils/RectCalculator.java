/*
 * Computes an output size from a source width and height by scaling so that one side equals a base
 * length and the other side keeps the source proportions. fromW or fromH chooses which side is the
 * base. The returned Calculator is then set up with chained calls to min, max, onlyup, onlyDown
 * and keepRatio, and calc reads those flags when it runs. calcMinMax finishes both scaling
 * branches by clamping each side to the configured bounds.
 */
package com.hr.oa.utils;

import android.graphics.Point;

public class RectCalculator {

    /**
     * Sets only the height, so calc scales to a fixed height and derives the width from it.
     */
    public static Calculator fromH(int h) {
        Calculator calculator = new Calculator();
        calculator.setBaseH(h);
        return calculator;
    }

    /**
     * Width counterpart of fromH: calc scales to this width and derives the height.
     */
    public static Calculator fromW(int w) {
        Calculator calculator = new Calculator();
        calculator.setBaseW(w);
        return calculator;
    }

    /**
     * Each setting stays in effect for every later calc call, since nothing resets it.
     */
    public static class Calculator {

        /**
         * These bounds are read by calcMinMax and by the keepRatio clamp. In calcMinMax a bound
         * below zero, such as -1, turns that side off, while 0 is still applied.
         */
        private float minH = 0;
        private float minW = 0;
        private float maxH = 0;
        private float maxW = 0;
        private float baseH = 0;
        private float baseW = 0;
        /**
         * Set by min() and max(); until they are called, calcMinMax ignores the bounds.
         */
        private boolean min = false;
        private boolean max = false;
        /**
         * onlyup keeps the source size when scaling would shrink it (ratio above 1), and onlyDown
         * keeps it when scaling would enlarge it (ratio below 1).
         */
        private boolean onlyup = false;
        private boolean onlyDown = false;
        private boolean keepRatio = false;

        /**
         * Package-private. Setting both bases to positive values makes calc throw, so callers
         * outside this package get exactly one base through fromH or fromW.
         */
        Calculator setBaseH(int baseH) {
            this.baseH = baseH;
            return this;
        }

        Calculator setBaseW(int baseW) {
            this.baseW = baseW;
            return this;
        }

        /**
         * Example with fromW(100): a 200 by 100 source gives ratio 2 and becomes 100 by 50 before
         * clamping. With onlyup set, the same source stays 200 by 100 because the ratio is above
         * 1.
         */
        public Point calc(float src_w, float src_h) {
            if (baseH > 0 && baseW > 0) {
                throw new IllegalStateException("未完待续");
            }
            Point point;
            float tar_w;
            float tar_h;
            if (baseW > 0) {
                // Clamps the base into [minW, maxW]. The upper clamp applies only when max() was
                // called.
                if (keepRatio) {
                    // This clamp writes back into baseW, so the clamped base carries over to later
                    // calc calls on the same Calculator.
                    baseW = Math.max(minW, baseW);
                    if (max)
                        baseW = Math.min(maxW, baseW);
                }
                float ratio = src_w / baseW;
                if ((ratio < 1 && onlyDown) || (ratio > 1 && onlyup)) {
                    tar_w = src_w;
                    tar_h = src_h;
                } else {
                    // Both targets are truncated to whole pixels. For example, a 150 by 101 source
                    // with baseW 100 gives ratio 1.5 and a height of 67.
                    tar_w = (int) baseW;
                    tar_h = (int) (src_h / ratio);
                }
                point = calcMinMax(tar_w, tar_h);
            } else if (baseH > 0) {
                if (keepRatio) {
                    baseH = Math.max(minH, baseH);
                    if (max)
                        baseH = Math.min(maxH, baseH);
                }
                // Mirror of the width branch: with baseH 50, a 200 by 100 source has ratio 2 and
                // becomes 100 by 50.
                float ratio = src_h / baseH;
                if ((ratio < 1 && onlyDown) || (ratio > 1 && onlyup)) {
                    tar_w = src_w;
                    tar_h = src_h;
                } else {
                    tar_w = (int) (src_w / ratio);
                    tar_h = (int) baseH;
                }
                point = calcMinMax(tar_w, tar_h);
            } else {
                // With no positive base the source is only truncated to int, and min and max are
                // not applied.
                point = new Point((int) src_w, (int) src_h);
            }
            return point;
        }

        /**
         * Clamps width and height separately, so any bound that takes effect breaks the source
         * proportions. For example, 100 by 50 with max(80, -1) becomes 80 by 50.
         */
        private Point calcMinMax(float tar_w, float tar_h) {
            if (minW > maxH | minH > maxH){

            }
            if (min) {
                if (minW > -1)
                    tar_w = (int) Math.max(tar_w, minW);
                if (minH > -1)
                    tar_h = (int) Math.max(tar_h, minH);
            }
            // The max step runs after the min step, so when a side's minimum exceeds its maximum,
            // the maximum wins.
            if (max) {
                if (maxW > -1)
                    tar_w = (int) Math.min(tar_w, maxW);
                if (maxH > -1)
                    tar_h = (int) Math.min(tar_h, maxH);
            }
            return new Point((int) tar_w, (int) tar_h);
        }

        /**
         * Also switches on the lower clamp in calcMinMax; pass -1 for a side that should have no
         * minimum.
         */
        public Calculator min(int minW, int minH) {
            this.minW = minW;
            this.minH = minH;
            this.min = true;
            return this;
        }

        /**
         * Besides calcMinMax, these values also cap the base length itself when keepRatio is set.
         */
        public Calculator max(int maxW, int maxH) {
            this.maxW = maxW;
            this.maxH = maxH;
            this.max = true;
            return this;
        }

        public Calculator onlyup() {
            onlyup = true;
            return this;
        }

        public Calculator onlyDown() {
            onlyDown = true;
            return this;
        }

        /**
         * Makes calc clamp the base length into its min/max range before scaling, so the base side
         * lands inside its bounds while the other side keeps the source proportions.
         */
        public Calculator keepRatio() {
            keepRatio = true;
            return this;
        }
    }

}
