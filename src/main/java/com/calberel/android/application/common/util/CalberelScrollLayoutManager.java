package com.calberel.android.application.common.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout for the reminder screens' lists.
 */
public class CalberelScrollLayoutManager extends LinearLayoutManager {

    public CalberelScrollLayoutManager(Context context) {
        super(context);
    }
}
