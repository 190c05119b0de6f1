/*
 * Single callback that receives an IDeviceSetting when a device change is reported.
 */
package com.selnelor.hipanel.interfaces;

public interface IDeviceListener {
    void deviceChanged(IDeviceSetting deviceSetting);
}
