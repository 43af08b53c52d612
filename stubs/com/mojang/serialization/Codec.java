// Stand-in for DataFixerUpper's Codec. The stand-in host keeps saved data in memory and never
// writes it to disk, so a codec here only carries its type.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return new Codec<>() {
		};
	}
}
