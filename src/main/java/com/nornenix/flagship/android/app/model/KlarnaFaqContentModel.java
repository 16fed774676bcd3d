package com.nornenix.flagship.android.app.model;

import java.io.Serializable;

/**
 * One line of a payment FAQ section: either a question (title) or its answer (content, which may
 * hold links); the other is null.
 */
public class KlarnaFaqContentModel implements Serializable {
    private final String title;
    private final String content;

    public KlarnaFaqContentModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
