/*
 * Holds one target software component prototype and the list of context prototypes through which
 * it is reached. The list is stored as passed, not copied, so the caller and this pair share it.
 * getTargetShortName throws a NullPointerException when the target is null.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.mappingconstraints;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;

import java.util.LinkedList;

class InstRefPair implements IRefPair {
	private ISwComponentPrototype	iSwComponentPrototype	= null;
	private LinkedList<ISwComponentPrototype> contexts = new LinkedList<ISwComponentPrototype>();

	public InstRefPair(ISwComponentPrototype iSwComponentPrototypeParam,
			LinkedList<ISwComponentPrototype> contextsParam) {
		iSwComponentPrototype = iSwComponentPrototypeParam;
		contexts = contextsParam;
	}

	public ISwComponentPrototype getTargetComponent() {
		return iSwComponentPrototype;
	}

	public String getTargetShortName() {
		return iSwComponentPrototype.getShortName();
	}

	public LinkedList<ISwComponentPrototype> getContexts() {
		return contexts;
	}


}
