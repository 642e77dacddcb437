// Stand-in for the JMessage SDK (cn.jpush.im): text content; toJson gives {"text":...}.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

import org.json.JSONObject;

public class TextContent extends MessageContent {

    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.text;
    }

    @Override
    public String toJson() {
        return "{\"text\":" + JSONObject.quote(text) + "}";
    }
}
