// Stand-in for appcompat's drop-down list view under its R8 name, which no registry serves: only
// the member that i.x0_2 mode 0 calls.
package i;

public class r0_2 {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
