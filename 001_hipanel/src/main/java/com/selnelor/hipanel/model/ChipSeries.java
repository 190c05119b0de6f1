/*
 * Five chip series; declaration order fixes each constant's ordinal.
 */
package com.selnelor.hipanel.model;

public enum ChipSeries {

    V600, 
    V620, 
    V550, 
    M5,
    Hi3731,
    ;
}
