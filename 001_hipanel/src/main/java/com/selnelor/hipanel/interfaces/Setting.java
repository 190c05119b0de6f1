/*
 * Checks info and creates from a file, both returning Eclipse IStatus; inherits ERROR_CODE
 * constants.
 */
package com.selnelor.hipanel.interfaces;

import com.selnelor.hipanel.model.hi.ERROR_CODE;

import java.io.File;

import org.eclipse.core.runtime.IStatus;

public interface Setting extends ERROR_CODE {
	public IStatus checkInfo();

	public IStatus create(File inFile);
}
