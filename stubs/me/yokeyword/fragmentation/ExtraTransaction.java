// Stand-in for Fragmentation 1.x (not served by Maven Central): the extra-transaction builder; no caller uses one, so it offers no operations.
package me.yokeyword.fragmentation;

public abstract class ExtraTransaction {
}
