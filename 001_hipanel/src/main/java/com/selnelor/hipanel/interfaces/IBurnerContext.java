/*
 * Exposes one device setting to callers through a single getter.
 */
package com.selnelor.hipanel.interfaces;

public interface IBurnerContext {
    public IDeviceSetting getDeviceSetting();
}
