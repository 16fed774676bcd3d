package com.calberel.android.framework.component.scan.exception;

/**
 * 
 * <h3>NoScanResultException Class</h3>
 * <p>
 * This exception is raised when there is no scanned result.
 * </p>
 */

public class NoScanResultException extends ScannerException
{
}
