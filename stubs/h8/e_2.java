// Stand-in for the maps SDK's receiver of a published map handle (c_2).
package h8;

public interface e_2 {
    void a(c_2 value);
}
