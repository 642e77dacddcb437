// Part of the backend stand-in: a refused call, answered as {"code":code,"description":message}.
package backend;

public class Refused extends RuntimeException {

    public final int code;

    public Refused(int code, String description) {
        super(description);
        this.code = code;
    }

    public Refused(String description) {
        this(2, description);
    }
}
