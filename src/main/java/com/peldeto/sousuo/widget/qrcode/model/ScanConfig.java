package com.peldeto.sousuo.widget.qrcode.model;

/**
 * The scan screen's settings. Only what the files in the build use so far: the scan screen's
 * menu keeps one.
 */
public class ScanConfig {
}
