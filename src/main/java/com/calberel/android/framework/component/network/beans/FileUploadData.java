/*
 * Carries one file or stream for a multipart upload under a form key, with the file name to send.
 * The stream field is transient, so a serialized copy comes back without data.
 */
package com.calberel.android.framework.component.network.beans;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;

public class FileUploadData implements Serializable {
	private String fileName;

	private transient InputStream data;

	private String key;

	public FileUploadData(String key, File file, String fileName)
			throws FileNotFoundException {
		this.key = key;
		data = new FileInputStream(file);
		// A null name falls back to the file's own name; the stream constructor keeps whatever
		// name it is given, null included.
		this.fileName = (null == fileName) ? file.getName() : fileName;
	}

	public FileUploadData(String key, InputStream in, String filename) {
		this.key = key;
		this.data = in;
		this.fileName = filename;
	}

	public String getFileName() {
		return fileName;
	}

	public InputStream getInputStream() {
		return data;
	}

	public String getKey() {
		return key;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
