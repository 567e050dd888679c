package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.mappingconstraints;

import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;

import java.util.LinkedList;

/**
 * A reference to a target swc prototype, with the chain of context prototypes through which it is
 * reached.
 */
interface IRefPair {

	/**
	 * @return the target swc prototype of the reference
	 */
	public abstract ISwComponentPrototype getTargetComponent();

	/**
	 * @return the short name of the referred swc prototype
	 */
	public abstract String getTargetShortName();

	/**
	 * @return the contexts of the reference to get the referred target
	 */
	public abstract LinkedList<ISwComponentPrototype> getContexts();

}
