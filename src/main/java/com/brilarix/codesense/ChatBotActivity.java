/*
 * Displays a prepared conversation in a ListView through ChatAdapter. The static chats list must
 * be set before the activity starts, and it is passed to the adapter as it is.
 */
package com.brilarix.codesense;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Shows the static conversation, which the caller sets before starting it. Each Pair holds the
 * message text and whether the user sent it.
 */
public class ChatBotActivity extends AppCompatActivity {
    /**
     * Read only once, in onCreate.
     */
    public static ArrayList<Pair<String, Boolean>> chats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_bot);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ChatAdapter(chats, this));
    }
}
