/*
 * An empty BaseException subtype; NoScanResultException extends it, so one catch clause covers
 * both.
 */
package com.calberel.android.framework.component.scan.exception;

import com.calberel.android.framework.common.exception.BaseException;

public class ScannerException extends BaseException
{
}
