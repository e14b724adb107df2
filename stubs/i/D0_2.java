// Stand-in for appcompat's list popup under its R8 name, which no registry serves: only the
// drop-down list field that i.x0_2 mode 0 reads.
package i;

public class D0_2 {
    public r0_2 j;
}
