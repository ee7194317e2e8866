// Stand-in for the maps SDK's map handle that a DeferredValue publishes to its receivers (no members are called on it).
package h8;

public class c_2 {
}
