// Stand-in for Mojang DataFixerUpper: MapCodec. Blocks name their codec; nothing here encodes with it.
package com.mojang.serialization;

public class MapCodec<A> {
}
