// Plain stand-in for RongCloud IM's Conversation: only its conversation types.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * RongIM also has GROUP, CHATROOM and others.
         */
        PRIVATE
    }
}
