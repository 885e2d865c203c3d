// Plain stand-in for RongCloud IM's RongIM: no IM service here; startConversation sends a conversation Intent carrying type, target and title.
package io.rong.imkit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.rong.imlib.model.Conversation;

public class RongIM {
    public static final String ACTION_CONVERSATION = "io.rong.intent.action.conversation";
    private static final RongIM sInstance = new RongIM();

    public static RongIM getInstance() {
        return sInstance;
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title,
            long fixedMsgSentTime) {
        // fixedMsgSentTime is ignored here; RongIM uses it to open the conversation at that
        // message.
        Intent intent = new Intent(ACTION_CONVERSATION)
                .putExtra("conversationType", type.name())
                .putExtra("targetId", targetId)
                .putExtra("title", title);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("RongIM", "no conversation screen for " + targetId);
        }
    }
}
