/*
 * Stand-in for the Zopim chat SDK's com.zopim.android.sdk.prechat.ZopimChatActivity (the chat SDK
 * and its service are not to be had here). A plain screen, views built in code: the visitor set
 * with ZopimChat.setVisitorInfo, the messages written here and a message box. Nothing is sent
 * anywhere.
 */
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends Activity {
    private TextView messagesText;
    private EditText messageInput;
    private String visitorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        visitorName = visitor != null && !TextUtils.isEmpty(visitor.getName()) ? visitor.getName() : "Visitor";
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView visitorText = new TextView(this);
        visitorText.setText("Chat as " + visitorName);
        root.addView(visitorText);

        ScrollView scrollView = new ScrollView(this);
        messagesText = new TextView(this);
        scrollView.addView(messagesText);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(this);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        messageInput = new EditText(this);
        messageInput.setHint("Type a message");
        inputRow.addView(messageInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button sendButton = new Button(this);
        sendButton.setText("Send");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClick();
            }
        });
        inputRow.addView(sendButton);
        root.addView(inputRow);

        setContentView(root);
    }

    /**
     * A blank message is ignored; any other is shown in the conversation only.
     */
    private void onSendClick() {
        String message = messageInput.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        if (messagesText.length() > 0) {
            messagesText.append("\n");
        }
        messagesText.append(visitorName + ": " + message);
        messageInput.setText("");
    }
}
