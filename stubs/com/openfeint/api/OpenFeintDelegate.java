// Stand-in for the game network's SDK: no network.
package com.openfeint.api;

/** Stand-in: the game's hooks into the game network; it needs none. */
public class OpenFeintDelegate {
}
