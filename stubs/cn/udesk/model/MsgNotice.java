// Replaces cn.udesk.model.MsgNotice (Udesk chat SDK, not served by any registry): a new-message notice. The
// app only checks that one arrived, so it carries nothing.
package cn.udesk.model;

public class MsgNotice {
}
