// Part of the backend stand-in: one endpoint's handler.
package backend;

import org.json.JSONObject;

public interface Route {
    JSONObject handle(Request r) throws Exception;
}
