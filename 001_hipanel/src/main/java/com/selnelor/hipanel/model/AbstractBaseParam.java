/*
 * Byte-size constants and a separator string shared by parameter subclasses.
 */
package com.selnelor.hipanel.model;

public class AbstractBaseParam {

	protected final static String PARAM_STR_SIMBOL = ":";

	int CHAR_SIZE = 1;
	int SHORT_SIZE = 2;
	int INT_SIZE = 4;

	int CHNAME_SIZE = 48;
}
