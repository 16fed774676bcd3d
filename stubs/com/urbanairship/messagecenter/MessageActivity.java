// Stand-in for the Urban Airship (Airship) Message Center's MessageActivity (not served by any registry).
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

/**
 * The screen of one inbox message (the "messageId" extra): its title and body text from the message center's
 * inbox. Showing it marks it read; an id that the inbox doesn't hold closes the screen.
 */
public class MessageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("messageId");
        InboxMessage message = id == null ? null : MessageCenter.shared().inbox.find(id);
        if (message == null) {
            finish();
            return;
        }
        MessageCenter.shared().inbox.markRead(Collections.singleton(id));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText(message.title);
        TextView body = new TextView(this);
        body.setText(message.body);
        page.addView(title);
        page.addView(body);
        setContentView(page);
    }
}
