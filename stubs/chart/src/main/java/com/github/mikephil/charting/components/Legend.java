package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library (MPAndroidChart), used because it is not served: the legend
 * (one colour box and label per data set, drawn by the chart while enabled).
 */
public class Legend extends ComponentBase {
}
