// Stand-in for appcompat's ListPopupWindow under its R8 name, as its drop-down list field is
// package-private there: only the field that app.ui.SpinnerSelectionListener mode 0 reads.
package i;

public class D0_2 {
    public r0_2 j;
}
