// Stand-in for a Google Mobile Ads listener interface that the consent callback declares without
// using any of its methods.
package a7;

public interface j_2 {
}
