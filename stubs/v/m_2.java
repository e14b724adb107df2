// Stand-in for NotificationCompat's text limit under its R8 name (protected in the real class):
// returns the text as it is.
package v;

public final class m_2 {
    public static CharSequence b(CharSequence text) {
        return text;
    }
}
