// Stand-in for the com.xulei volley fork (not served by any registry): one Volley queue, the shared
// request headers, and cancelling by tag.
package com.xulei.volley.toolbox;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.util.HashMap;
import java.util.Map;

public class RequestManager {

    private static final Map<String, String> HEADERS = new HashMap<>();
    private static RequestQueue sQueue;

    public static synchronized RequestQueue getQueue() {
        if (sQueue == null) {
            sQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            sQueue.start();
        }
        return sQueue;
    }

    public static synchronized void addHeader(String name, String value) {
        HEADERS.put(name, value);
    }

    public static synchronized void removeAllHeader() {
        HEADERS.clear();
    }

    static synchronized Map<String, String> headers() {
        return new HashMap<>(HEADERS);
    }

    public static void cancelAll(Object tag) {
        if (tag != null) {
            getQueue().cancelAll(tag);
        }
    }
}
