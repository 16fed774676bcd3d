package com.calberel.android.application.utils;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A serializable queue of at most mSize entries, five by default.
 */
@SuppressWarnings("serial")
public class CircularQueue implements Serializable{

     private  final int mSize;
     private  List<Object> mList;
     private static final  int capacity = 5;

    public CircularQueue() {
        this(capacity);
    }

    public CircularQueue(final int mSize) {
        this.mSize = mSize;
        mList = new ArrayList<Object>(mSize);
    }

    /**
     * True when a non-null entry equals the string form of object, so only entries equal to that
     * string count as duplicates.
     */
    private boolean elementExistInQueue(final Object object){
        for(int i =0;i<mList.size();i++){
            if(mList.get(i)!=null && mList.get(i).equals(""+object))
                return true;
        }

        return false;

    }

    public Object dequeue() {
        if (isEmpty()) {
            return null;
        } else {
            Object item = mList.get(head);
            mList.set(head, null);
            head = (head + 1) % mSize;
            return item;
        }
    }
    private int tail = 0;
    private int head = 0;
    public void enqueue(final Object object) {

        // When full, the new object is written at tail, even if it is already present. If every
        // slot holds an entry, the oldest entry is overwritten and head moves past it.
        if (isFull()) {
            // If the mList is full, make room for the next element by
            // overwriting the firstmost element when no slot is free.
            if (tail == head && !isEmpty())
                head = (head + 1) % mSize;
            mList.set(tail, object);
            tail = (tail + 1) % mSize;
        }else if(!elementExistInQueue(object)) {
                mList.add(tail,object);
                tail = (tail + 1) % mSize;

        }
    }


    public boolean isEmpty() {
        return tail == head && (head >= mList.size() || mList.get(head) == null);
    }

    public boolean isFull() {
        return mList.size() == mSize;
    }

    /**
     * Joins every stored list entry in list order.
     */
    public String join(String separator){
        return TextUtils.join(separator, mList);
    }

    public int size(){
        if(tail>head)
            return tail-head;
        else if(isEmpty())
            return 0;
        else
            return mSize - head + tail;
    }
}
