/*
 * Holds the scan screen's options, set through the Builder's chained setters. Each setter writes
 * straight into the Builder's single ScanConfig and returns the Builder. builder() hands out that
 * same instance, so setters called on the Builder afterwards still change the returned config.
 * Besides the static callback, the scan colour is the only value this class exposes.
 */
package com.peldeto.sousuo.widget.qrcode.model;

import com.peldeto.sousuo.widget.qrcode.callback.CustomViewBindCallback;

/**
 * The scan screen's settings, made with its Builder.
 */
public class ScanConfig {
    /** Fills the custom area of the scan screen's menu; the screen clears it when it closes. */
    public static CustomViewBindCallback mCustomViewBindCallback;

    /**
     * Line is the only style and the default.
     */
    public enum LaserStyle {
        Line
    }

    /**
     * Unset flags stay false and unset texts and colours stay null, so a config built without
     * setters turns every option off.
     */
    private boolean showVibrate;
    private boolean showBeep;
    private boolean showPhotoAlbum;
    private boolean showLightController;
    private String scanHintText;
    private String scanHintTextColor;
    private int scanHintTextSize;
    /**
     * ScanResultPointView passes this to Color.parseColor, so it must be a colour string such as
     * "#RRGGBB" or "#AARRGGBB"; null leaves the points untinted.
     */
    private String scanColor;
    private boolean supportZoom;
    private LaserStyle laserStyle = LaserStyle.Line;
    private String bgColor;
    private boolean fullScreenScan;

    public String getScanColor() {
        return scanColor;
    }

    public static class Builder {
        /**
         * One config per Builder, shared by every setter call.
         */
        private final ScanConfig config = new ScanConfig();

        public Builder isShowVibrate(boolean show) {
            config.showVibrate = show;
            return this;
        }

        public Builder isShowBeep(boolean show) {
            config.showBeep = show;
            return this;
        }

        public Builder isShowPhotoAlbum(boolean show) {
            config.showPhotoAlbum = show;
            return this;
        }

        public Builder isShowLightController(boolean show) {
            config.showLightController = show;
            return this;
        }

        public Builder setScanHintText(String text) {
            config.scanHintText = text;
            return this;
        }

        public Builder setScanHintTextColor(String color) {
            config.scanHintTextColor = color;
            return this;
        }

        public Builder setScanHintTextSize(int size) {
            config.scanHintTextSize = size;
            return this;
        }

        public Builder setScanColor(String color) {
            config.scanColor = color;
            return this;
        }

        public Builder setSupportZoom(boolean support) {
            config.supportZoom = support;
            return this;
        }

        public Builder setLaserStyle(LaserStyle style) {
            config.laserStyle = style;
            return this;
        }

        public Builder setBgColor(String color) {
            config.bgColor = color;
            return this;
        }

        public Builder setFullScreenScan(boolean fullScreen) {
            config.fullScreenScan = fullScreen;
            return this;
        }

        /**
         * Returns the Builder's own instance rather than a copy, so two calls on one Builder give
         * the same object.
         */
        public ScanConfig builder() {
            return config;
        }
    }
}
