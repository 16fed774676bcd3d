/*
 * Converts Serializable objects to and from strings through Java serialization, writing each byte
 * as two letters from 'a' to 'p', high nibble first.
 */
package com.calberel.android.application.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ObjectSerializer {
    public static Object deserialize(String paramString)
            throws IOException, ClassNotFoundException {
        if ((paramString == null) || (paramString.length() == 0)) {
            return null;
        }
        // Each pair of chars becomes one byte; an odd-length string throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        byte[] arrayOfByte = new byte[paramString.length() / 2];
        int i = 0;
        while (i < paramString.length()) {
            char c = paramString.charAt(i);
            int j = i / 2;
            arrayOfByte[j] = ((byte) (c - 'a' << 4));
            // Adding the low nibble to the signed high part restores the byte: "pp" gives 15 << 4
            // = 240, cast to -16, plus 15 = -1.
            arrayOfByte[j] = ((byte) (paramString.charAt(i + 1) - 'a' + arrayOfByte[j]));
            i += 2;
        }
        ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(arrayOfByte);
        return new ObjectInputStream(localByteArrayInputStream).readObject();
    }

    public static String serialize(Serializable paramSerializable)
            throws IOException {
        // Null becomes "", which deserialize maps back to null.
        if (paramSerializable == null) {
            return "";
        }
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localByteArrayOutputStream);
        localObjectOutputStream.writeObject(paramSerializable);
        localObjectOutputStream.close();
        byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
        StringBuffer localStringBuffer = new StringBuffer();
        int i = 0;
        while (i < arrayOfByte.length) {
            // Masking after the arithmetic shift keeps the nibble in 0..15 for negative bytes: -1
            // gives 15, so 'a' + 15 = 'p', and byte 0x3F becomes "dp".
            localStringBuffer.append((char) (((arrayOfByte[i] >> 4) & 0xF) + 97));
            localStringBuffer.append((char) ((arrayOfByte[i] & 0xF) + 97));
            i += 1;
        }
        return localStringBuffer.toString();
    }
}
