// Stand-in for a library callback interface that declares nothing.
package u3;

public interface e_2 {
}
