/*
 * Minimal device-setting abstraction whose only member returns a name string.
 */
package com.selnelor.hipanel.interfaces;

public interface IDeviceSetting {
    String getName();
}
