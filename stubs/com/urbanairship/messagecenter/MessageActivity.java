// Stand-in for the Urban Airship (Airship) Message Center's MessageActivity (not served by any registry).
package com.urbanairship.messagecenter;

import androidx.appcompat.app.AppCompatActivity;

/** The screen of one inbox message; subclasses fill it. */
public class MessageActivity extends AppCompatActivity {
}
