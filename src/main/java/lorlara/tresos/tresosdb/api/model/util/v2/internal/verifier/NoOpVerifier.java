/*
 * A verifier that adds no behaviour to AbstractVerifier and is shared through the INSTANCE
 * constant; the protected constructor still allows subclasses.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.internal.verifier;

import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

public class NoOpVerifier extends AbstractVerifier {

	/** class instance */
	public static final NoOpVerifier INSTANCE = new NoOpVerifier();

	/**
	 * Hidden constructor;
	 */
	protected NoOpVerifier() {
	}
}
