/*
 * Fixed set of five chip series; constants keep their declaration order.
 */
package com.selnelor.hipanel;

/**
 * 芯片系列
 * 
 */
public enum ChipSeries {
    V600, V620, V550, M5, Hi3731
}
