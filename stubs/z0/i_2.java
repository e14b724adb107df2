// Stand-in for the Google Mobile Ads load error under its R8 name: c holds its message.
package z0;

public class i_2 {
    public final String c;

    public i_2(String message) {
        c = message;
    }
}
