/*
 * Turns a list of (text, sent) pairs into chat rows for a list view. A pair whose Boolean is true
 * uses the sent-message layout and false uses the received one, and every row shows the text in
 * the app font. The list is read on each call, so rows follow changes to it once the adapter is
 * notified.
 */
package com.brilarix.codesense;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ChatAdapter extends BaseAdapter {
    private final ArrayList<Pair<String, Boolean>> chats;
    private final ChatBotActivity activity;

    public ChatAdapter(ArrayList<Pair<String, Boolean>> chats, ChatBotActivity chatBotActivity) {
        this.chats = chats;
        this.activity = chatBotActivity;
    }

    @Override
    public int getCount() {
        return chats.size();
    }

    @Override
    public Object getItem(int i) {
        return chats.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view passed in is not reused.
        LayoutInflater mInflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout messageCard;
        // The Boolean is unboxed here, so a pair whose flag is null throws a NullPointerException.
        if (chats.get(i).second) {
            messageCard = (LinearLayout) mInflater.inflate(R.layout.chat_message_row_sent, viewGroup, false);
        } else {
            messageCard = (LinearLayout) mInflater.inflate(R.layout.chat_message_row_recieved, viewGroup, false);
        }
        TextView message = messageCard.findViewById(R.id.msg);
        message.setText(chats.get(i).first);
        Font.applyFont(message, activity);
        return messageCard;
    }
}
