// Stand-in for appcompat's DropDownListView under its R8 name, as that class is package-private
// there: only the member that app.ui.SpinnerSelectionListener mode 0 calls.
package i;

public class r0_2 {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }
}
